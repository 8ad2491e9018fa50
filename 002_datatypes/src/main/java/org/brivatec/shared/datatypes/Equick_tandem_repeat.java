/*
 * Collects tandem-repeat rows together with the integer fields From, To, Hitcount, Threshold and
 * Maxrepeat, and writes them as text or as an "Equick_tandem_repeat" XML element. The rows live in
 * a Vector that the constructor creates through init, and every method that reads or appends rows
 * relies on it being there. Rows are emitted first, in insertion order, then the scalar fields in
 * declaration order, each skipped when null.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class Equick_tandem_repeat extends MobyObject {

	private static final String DATA_TYPE_NAME = "Equick_tandem_repeat";

	/** Defined article names */
	public static final String ARTICLE_NAME_EQUICK_TANDEM_TABLE = "Equick_tandem_table";
	public static final String ARTICLE_NAME_FROM = "From";
	public static final String ARTICLE_NAME_TO = "To";
	public static final String ARTICLE_NAME_HITCOUNT = "Hitcount";
	public static final String ARTICLE_NAME_THRESHOLD = "Threshold";
	public static final String ARTICLE_NAME_MAXREPEAT = "Maxrepeat";

	/* Member variables */

	protected Vector Equick_tandem_table;

	protected MobyInteger From;

	protected MobyInteger To;

	protected MobyInteger Hitcount;

	protected MobyInteger Threshold;

	protected MobyInteger Maxrepeat;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		// There is no null check on the list; it holds because the constructor creates it and the
		// array setter only ever swaps in a new one.
		for( Enumeration en = Equick_tandem_table.elements() ; en.hasMoreElements() ; ) {
			buf.append(((Equick_tandem_table)en.nextElement()).format(1));
		}
		if( From != null ) {
			buf.append(From.format(1));
		}
		if( To != null ) {
			buf.append(To.format(1));
		}
		if( Hitcount != null ) {
			buf.append(Hitcount.format(1));
		}
		if( Threshold != null ) {
			buf.append(Threshold.format(1));
		}
		if( Maxrepeat != null ) {
			buf.append(Maxrepeat.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		// Each row becomes one child. For example, with two rows and only From set, the children
		// are two "Equick_tandem_table" rows followed by "From".
		for( Enumeration en = Equick_tandem_table.elements() ; en.hasMoreElements() ; ) {
			elem.addContent(((Equick_tandem_table)en.nextElement()).toXML());
		}

		if( From != null) {
			elem.addContent(From.toXML());
		}

		if( To != null) {
			elem.addContent(To.toXML());
		}

		if( Hitcount != null) {
			elem.addContent(Hitcount.toXML());
		}

		if( Threshold != null) {
			elem.addContent(Threshold.toXML());
		}

		if( Maxrepeat != null) {
			elem.addContent(Maxrepeat.toXML());
		}

		return elem;
	}

	/**
	 * Appends rather than replaces: each call adds one row renamed to "Equick_tandem_table". A
	 * null param is ignored.
	 */
	public void set_Equick_tandem_table(org.brivatec.shared.datatypes.Equick_tandem_table param ) {
		if( param == null ) {
			return;
		}
		param.setName(ARTICLE_NAME_EQUICK_TANDEM_TABLE);
		Equick_tandem_table.addElement( param );
	}

	/**
	 * Discards the old rows for a new Vector, then appends each entry through the single-row
	 * setter, which skips nulls. An array of three holding one null leaves two rows. The array
	 * itself must not be null.
	 */
	public void set_Equick_tandem_table(org.brivatec.shared.datatypes.Equick_tandem_table params[]) {
		Equick_tandem_table = new Vector();
		for( int i = 0 ; i < params.length ; ++i) {
			set_Equick_tandem_table(params[i]);
		}
	}

	/**
	 * Returns a new array holding the same row objects, so changing the array leaves the list
	 * alone, but changing a row does not.
	 */
	public org.brivatec.shared.datatypes.Equick_tandem_table[] getMoby_Equick_tandem_table() {
		Equick_tandem_table[] result = new Equick_tandem_table[Equick_tandem_table.size()];
		Equick_tandem_table.copyInto(result);
		return result;
	}

	public int size_Equick_tandem_table() {
		return Equick_tandem_table.size();
	}

	public void set_From(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_FROM);
		}
		From = param;
	}

	public MobyInteger getMoby_From() {
		return From;
	}

	public void set_To(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_TO);
		}
		To = param;
	}

	public MobyInteger getMoby_To() {
		return To;
	}

	public void set_Hitcount(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_HITCOUNT);
		}
		Hitcount = param;
	}

	public MobyInteger getMoby_Hitcount() {
		return Hitcount;
	}

	public void set_Threshold(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_THRESHOLD);
		}
		Threshold = param;
	}

	public MobyInteger getMoby_Threshold() {
		return Threshold;
	}

	public void set_Maxrepeat(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_MAXREPEAT);
		}
		Maxrepeat = param;
	}

	public MobyInteger getMoby_Maxrepeat() {
		return Maxrepeat;
	}

	/**
	 * Called only from the constructor. Without it, toString, toXML, the single-row setter,
	 * size_Equick_tandem_table and getMoby_Equick_tandem_table would fail on a null list.
	 */
	private final void init() {
		Equick_tandem_table = new Vector();
	}

	public Equick_tandem_repeat() {
		super();
		init();
	}
}

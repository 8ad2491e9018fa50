/*
 * Describes one repeat row with five integer fields, Start, End, Score, Size and Count, and writes
 * them as text or as an XML element named "Equick_tandem_table". Each setter renames its value to
 * the matching article name before storing it, so the XML children are named after the fields.
 * toString and toXML walk the fields in the same order and leave out any that are null. When a row
 * is added to an Equick_tandem_repeat, that container's setter renames the row itself to
 * "Equick_tandem_table".
 */
package org.brivatec.shared.datatypes;

public class Equick_tandem_table extends MobyObject {

	private static final String DATA_TYPE_NAME = "Equick_tandem_table";

	/** Defined article names */
	public static final String ARTICLE_NAME_START = "Start";
	public static final String ARTICLE_NAME_END = "End";
	public static final String ARTICLE_NAME_SCORE = "Score";
	public static final String ARTICLE_NAME_SIZE = "Size";
	public static final String ARTICLE_NAME_COUNT = "Count";

	/* Member variables */

	protected MobyInteger Start;

	protected MobyInteger End;

	protected MobyInteger Score;

	protected MobyInteger Size;

	protected MobyInteger Count;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if( Start != null ) {
			buf.append(Start.format(1));
		}
		if( End != null ) {
			buf.append(End.format(1));
		}
		if( Score != null ) {
			buf.append(Score.format(1));
		}
		if( Size != null ) {
			buf.append(Size.format(1));
		}
		if( Count != null ) {
			buf.append(Count.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		// The parent's element is renamed after it is built, so the element name comes from here
		// and not from MobyObject. For a row with only Start and Score set, the children are
		// Start, then Score.
		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		if( Start != null) {
			elem.addContent(Start.toXML());
		}

		if( End != null) {
			elem.addContent(End.toXML());
		}

		if( Score != null) {
			elem.addContent(Score.toXML());
		}

		if( Size != null) {
			elem.addContent(Size.toXML());
		}

		if( Count != null) {
			elem.addContent(Count.toXML());
		}

		return elem;
	}

	/**
	 * The rename changes the passed object itself; passing null clears the field and leaves
	 * nothing to rename.
	 */
	public void set_Start(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_START);
		}
		Start = param;
	}

	public MobyInteger getMoby_Start() {
		return Start;
	}

	public void set_End(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_END);
		}
		End = param;
	}

	public MobyInteger getMoby_End() {
		return End;
	}

	public void set_Score(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_SCORE);
		}
		Score = param;
	}

	public MobyInteger getMoby_Score() {
		return Score;
	}

	public void set_Size(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_SIZE);
		}
		Size = param;
	}

	public MobyInteger getMoby_Size() {
		return Size;
	}

	public void set_Count(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_COUNT);
		}
		Count = param;
	}

	public MobyInteger getMoby_Count() {
		return Count;
	}
}

package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GCP_MapAssignment extends GCP_MapAssignmentId {
	private static final String DATA_TYPE_NAME = "GCP_MapAssignment";

	//  start/stop relationship:
	public static final String ARTICLE_NAME_START_STOP = "start/stop";	
	/**
	 * Holds GCP_MapPosition entries only; both toString and toXML cast each element to that type.
	 */
	protected Vector start_stop;	// type: GCP_MapPosition

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		Enumeration en = this.start_stop.elements();
		while (en.hasMoreElements()) {
			buf.append(((org.brivatec.shared.datatypes.GCP_MapPosition) en.nextElement()).format(1));
		}

		return new String(buf);
	}  //  toString

	/**
	 * Generate an XML representation of this object. If any of the
	 * internal elements have not been set there is no XML representation for them.
	 * @return An XML representation of this object.
	 */
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		// Applied after super.toXML, so this type name overrides the one the superclass set.
		elem.setName(DATA_TYPE_NAME);

		Enumeration en = this.start_stop.elements();
		while (en.hasMoreElements()) {
			elem.addContent(((org.brivatec.shared.datatypes.GCP_MapPosition) en.nextElement()).toXML());
		}

		return elem;
	}  //  toXML

	/**
	 * Appends instead of replacing, so repeated calls accumulate positions in call order.
	 */
	public void set_start_stop( GCP_MapPosition value )
	{
		if (value == null) {
			return;
		}
		value.setName( "start/stop" );
		start_stop.addElement( value );
	}
	public void set_start_stop( GCP_MapPosition[] value )
	{
		// Starts a new list, so earlier entries are dropped; an empty array leaves it empty.
		start_stop = new Vector();
		for (int i=0; i<value.length; ++i) {
			set_start_stop(value[i]);
		}
	}
	public GCP_MapPosition[] getMoby_start_stop() {
		GCP_MapPosition[] result = new GCP_MapPosition[start_stop.size()];
		start_stop.copyInto(result);
		return result;
	}
	public int size_start_stop() {
		return start_stop.size();
	}

	private final void initFields() {
		start_stop = new Vector();
	}

	public GCP_MapAssignment() {
		initFields();
	}  //  default constructor
}  //  GCP_MapAssignment

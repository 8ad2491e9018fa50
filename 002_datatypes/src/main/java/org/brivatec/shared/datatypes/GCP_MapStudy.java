package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GCP_MapStudy extends GCP_StudyId {
	private static final String DATA_TYPE_NAME = "GCP_MapStudy";

	//  map relationship:
	public static final String ARTICLE_NAME_MAP = "map";	
	/**
	 * Holds GCP_Map entries only; toString and toXML cast each element to that type.
	 */
	protected Vector map;	// type: GCP_Map

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		Enumeration en = this.map.elements();
		while (en.hasMoreElements()) {
			buf.append(((org.brivatec.shared.datatypes.GCP_Map) en.nextElement()).format(1));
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
		// Set after super.toXML, so this type name wins over the superclass one.
		elem.setName(DATA_TYPE_NAME);

		Enumeration en = this.map.elements();
		while (en.hasMoreElements()) {
			elem.addContent(((org.brivatec.shared.datatypes.GCP_Map) en.nextElement()).toXML());
		}

		return elem;
	}  //  toXML

	/**
	 * Adds to the list rather than replacing it; a non-null map is also renamed to "map".
	 */
	public void set_map( GCP_Map value )
	{
		if (value == null) {
			return;
		}
		value.setName( "map" );
		map.addElement( value );
	}
	public void set_map( GCP_Map[] value )
	{
		// Replaces the whole list, so an empty array leaves no maps.
		map = new Vector();
		for (int i=0; i<value.length; ++i) {
			set_map(value[i]);
		}
	}
	public GCP_Map[] getMoby_map() {
		GCP_Map[] result = new GCP_Map[map.size()];
		map.copyInto(result);
		return result;
	}
	public int size_map() {
		return map.size();
	}

	private final void initFields() {
		map = new Vector();
	}

	public GCP_MapStudy() {
		initFields();
	}  //  default constructor
}  //  GCP_MapStudy

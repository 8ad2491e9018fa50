package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GCP_MappableElement extends MobyObject {
	private static final String DATA_TYPE_NAME = "GCP_MappableElement";

	//  map_study relationship:
	public static final String ARTICLE_NAME_MAP_STUDY = "map_study";	
	/**
	 * Holds GCP_MapStudy entries only, cast to that type when formatted or serialized.
	 */
	protected Vector map_study;	// type: GCP_MapStudy

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		Enumeration en = this.map_study.elements();
		while (en.hasMoreElements()) {
			buf.append(((org.brivatec.shared.datatypes.GCP_MapStudy) en.nextElement()).format(1));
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
		elem.setName(DATA_TYPE_NAME);

		Enumeration en = this.map_study.elements();
		while (en.hasMoreElements()) {
			elem.addContent(((org.brivatec.shared.datatypes.GCP_MapStudy) en.nextElement()).toXML());
		}

		return elem;
	}  //  toXML

	/**
	 * Appends, so each call adds another study, renamed to "map_study" when non-null.
	 */
	public void set_map_study( GCP_MapStudy value )
	{
		if (value == null) {
			return;
		}
		value.setName( "map_study" );
		map_study.addElement( value );
	}
	public void set_map_study( GCP_MapStudy[] value )
	{
		// Discards earlier studies before adding these in array order.
		map_study = new Vector();
		for (int i=0; i<value.length; ++i) {
			set_map_study(value[i]);
		}
	}
	/**
	 * Returns a new array, so changing it does not alter the list, though it holds the same study
	 * objects.
	 */
	public GCP_MapStudy[] getMoby_map_study() {
		GCP_MapStudy[] result = new GCP_MapStudy[map_study.size()];
		map_study.copyInto(result);
		return result;
	}
	public int size_map_study() {
		return map_study.size();
	}

	/**
	 * Must run in the constructor, because every setter, getter and toString uses this list.
	 */
	private final void initFields() {
		map_study = new Vector();
	}

	public GCP_MappableElement() {
		initFields();
	}  //  default constructor
}  //  GCP_MappableElement

package org.brivatec.shared.datatypes;

/**
 * Adds no fields: the text form is inherited unchanged, and the XML element is only renamed to
 * this type name.
 */
public class GCP_Marker extends GCP_MappableElement {
	private static final String DATA_TYPE_NAME = "GCP_Marker";


	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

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

		return elem;
	}  //  toXML

}  //  GCP_Marker

package org.brivatec.shared.datatypes;

/**
 * Adds no fields; toString is the superclass output, and toXML renames the element to this type
 * name.
 */
public class GCP_MarkerID extends MobyObject {
	private static final String DATA_TYPE_NAME = "GCP_MarkerID";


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

}  //  GCP_MarkerID

package org.brivatec.shared.datatypes;

/**
 * Adds no fields: toString is inherited as is, and toXML only sets this type name on the element.
 */
public class GCP_PhenotypeId extends GCP_Identifier {
	private static final String DATA_TYPE_NAME = "GCP_PhenotypeId";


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

}  //  GCP_PhenotypeId

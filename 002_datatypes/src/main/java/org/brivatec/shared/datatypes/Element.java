package org.brivatec.shared.datatypes;

/**
 * This class shares its simple name with the JDOM element type, which is why toXML names
 * org.jdom.Element in full.
 */
public class Element extends MobyObject {

	private static final String DATA_TYPE_NAME = "Element";

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);


		return elem;
	}

}

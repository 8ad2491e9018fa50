package org.brivatec.shared.datatypes;

/**
 * Adds no fields; the only difference from text_formatted is the XML element name
 * "EvaluatedAlignment_Text".
 */
public class EvaluatedAlignment_Text extends text_formatted {

	private static final String DATA_TYPE_NAME = "EvaluatedAlignment_Text";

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

/*
 * Adds nothing of its own. toString returns the text_formatted output unchanged, and toXML only
 * renames the element text_formatted builds, so any children it added are kept.
 */
package org.brivatec.shared.datatypes;

/**
 * Formatted text of a sequence alignment report; the content article comes from text_plain.
 */
public class Sequence_alignment_report extends text_formatted {

	private static final String DATA_TYPE_NAME = "Sequence_alignment_report";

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

/*
 * Its XML is MobyObject's element renamed to GenericSequence, and toString adds nothing to the
 * parent's text.
 */
package org.brivatec.shared.datatypes;

/**
 * Common parent of the nucleotide, amino acid and property sequences; adds no fields of its own.
 */
public class GenericSequence extends MobyObject {

	private static final String DATA_TYPE_NAME = "GenericSequence";

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		// A subclass that calls super.toXML and then renames the element again replaces this tag,
		// so it appears only for a plain GenericSequence.
		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		return elem;
	}

}

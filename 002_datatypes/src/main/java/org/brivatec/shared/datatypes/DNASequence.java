/*
 * Adds nothing to its NucleotideSequence parent beyond the type name. toString passes the parent's
 * text through, and toXML renames the parent's element to DNASequence.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class DNASequence extends NucleotideSequence{
	
	private static final String DATA_TYPE_NAME = "DNASequence";

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
	}

	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		return elem;
	}

}

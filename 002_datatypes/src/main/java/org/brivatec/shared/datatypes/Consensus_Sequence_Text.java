/*
 * Adds no fields to its text_formatted parent. toString returns the parent's text unchanged, and
 * toXML only renames the parent's element to Consensus_Sequence_Text.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * 
 * Class 'Consensus_Sequence_Text' that implements a Moby Data Type.
 * 
 */

public class Consensus_Sequence_Text extends text_formatted{
	
	private static final String DATA_TYPE_NAME = "Consensus_Sequence_Text";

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

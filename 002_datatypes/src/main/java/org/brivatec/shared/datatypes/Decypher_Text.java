/*
 * Declares no fields over text_formatted. toString returns the inherited text as is, and toXML
 * takes the parent's element and renames it to Decypher_Text.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * 
 * Class 'Decypher_Text' that implements a Moby Data Type.
 * 
 */

public class Decypher_Text extends text_formatted{
	
	private static final String DATA_TYPE_NAME = "Decypher_Text";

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

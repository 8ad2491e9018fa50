/*
 * Carries no data of its own. Both toString and toXML defer to MobyObject, with the XML element
 * renamed to DataBase.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class DataBase extends MobyObject{
	
	private static final String DATA_TYPE_NAME = "DataBase";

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

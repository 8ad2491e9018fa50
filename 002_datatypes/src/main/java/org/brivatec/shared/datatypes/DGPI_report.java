/*
 * Reuses its text_html parent's content and formatting unchanged. toXML only renames the parent's
 * element to DGPI_report, so nothing new is serialized.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class DGPI_report extends text_html{
	
	private static final String DATA_TYPE_NAME = "DGPI_report";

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

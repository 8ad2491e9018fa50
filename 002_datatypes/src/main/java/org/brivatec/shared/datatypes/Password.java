/*
 * Adds no articles. toString is the MobyObject header alone, and toXML renames the MobyObject
 * element "Password" while keeping its namespace and id attributes.
 */
package org.brivatec.shared.datatypes;

/**
 * Adds no fields; a password is known by its namespace and id only, like Email.
 */
public class Password extends MobyObject {

	private static final String DATA_TYPE_NAME = "Password";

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

/*
 * Adds nothing but its own element name. toString is the MobyObject header alone, and toXML
 * renames the MobyObject element "Matrix", which subclasses such as MatrixFloat rename again.
 */
package org.brivatec.shared.datatypes;

/**
 * Empty parent of the matrix types, like Array for the arrays.
 */
public class Matrix extends MobyObject {

	private static final String DATA_TYPE_NAME = "Matrix";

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

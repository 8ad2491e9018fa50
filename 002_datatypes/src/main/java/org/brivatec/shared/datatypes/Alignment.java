/*
 * Marks text_formatted data as an Alignment: it adds no fields, its text form is the parent's
 * unchanged, and its XML differs only in the element name.
 */
package org.brivatec.shared.datatypes;

public class Alignment extends text_formatted {

    private static final String DATA_TYPE_NAME = "Alignment";
	    
    /**
     *	String representation of this object.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
    }
	    
    /**
     *	Transforms this instance into XML.
     */
    public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		// Renaming after the parent builds the element keeps all of the parent's content.
		elem.setName(DATA_TYPE_NAME);
		return elem;
    }
	    
}

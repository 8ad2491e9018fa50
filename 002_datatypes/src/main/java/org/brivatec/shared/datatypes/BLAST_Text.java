/*
 * Marks text_formatted data as BLAST text, keeping the parent's text form and renaming only its
 * XML element.
 */
package org.brivatec.shared.datatypes;

public class BLAST_Text extends text_formatted {

    /**
     * The XML element name uses a hyphen, unlike the class name.
     */
    private static final String DATA_TYPE_NAME = "BLAST-Text";
	    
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
		elem.setName(DATA_TYPE_NAME);
		return elem;
    }
	    
}

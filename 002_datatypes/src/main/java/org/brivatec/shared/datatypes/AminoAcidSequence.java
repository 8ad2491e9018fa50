/*
 * Marks GenericSequence data as an AminoAcidSequence: it adds no fields, its text form is the
 * parent's, and only the XML element name changes.
 */
package org.brivatec.shared.datatypes;

public class AminoAcidSequence extends GenericSequence {

    private static final String DATA_TYPE_NAME = "AminoAcidSequence";
	    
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
		// The parent's content is kept; only the tag is replaced.
		elem.setName(DATA_TYPE_NAME);
		return elem;
    }
	    
}

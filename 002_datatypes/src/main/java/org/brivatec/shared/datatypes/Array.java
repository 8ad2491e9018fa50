package org.brivatec.shared.datatypes;

public class Array extends MobyObject {

    private static final String DATA_TYPE_NAME = "Array";
	    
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
		// Subclasses such as ArrayFloat call this and then rename the element again with their own
		// name.
		elem.setName(DATA_TYPE_NAME);
		return elem;
    }
	    
}

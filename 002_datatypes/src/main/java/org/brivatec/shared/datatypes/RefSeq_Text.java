package org.brivatec.shared.datatypes;

/**
 * The XML element name keeps the hyphen, "RefSeq-Text", which the Java class name cannot contain.
 */
public class RefSeq_Text extends text_formatted {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "RefSeq-Text";

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        return elem;
    }

}

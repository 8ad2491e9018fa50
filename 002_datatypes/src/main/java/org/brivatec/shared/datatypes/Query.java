package org.brivatec.shared.datatypes;

/**
 * Has no articles of its own. Text output is the parent's, and only the XML element is renamed to
 * this type's name.
 */
public class Query extends MobyObject {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "Query";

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

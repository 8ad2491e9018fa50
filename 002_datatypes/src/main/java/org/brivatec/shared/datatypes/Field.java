package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.Field</b>
 * <p>
 *
 * Field.
 * <p>
 *
 */
public class Field extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "Field";

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        // Field adds no elements of its own, so its text is exactly the inherited text.
        returner.append(super.toString());

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Only the element name differs from the inherited XML.
        e.setName("Field");

        return e;
    }

}

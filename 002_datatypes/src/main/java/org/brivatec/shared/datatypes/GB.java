package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.GB</b>
 * <p>
 *
 * Sequence formatted in the GenBank entry format.
 * <p>
 *
 */
public class GB extends text_formatted { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "GB";

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        // GB adds no fields, so the text is whatever text_formatted produces.
        returner.append(super.toString());

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // The inherited element and its content are kept; only the name is set to GB.
        e.setName("GB");

        return e;
    }

}

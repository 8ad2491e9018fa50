package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.GCP_AccessionId</b>
 * <p>
 *
 * Accession number of a genome segment.
 * <p>
 *
 */
public class GCP_AccessionId extends GCP_Identifier { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "GCP_AccessionId";

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        // No fields beyond GCP_Identifier, so the text is inherited unchanged.
        returner.append(super.toString());

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Keeps the inherited content and only renames the element.
        e.setName("GCP_AccessionId");

        return e;
    }

}

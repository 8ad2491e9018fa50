package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.GCP_Allele</b>
 * <p>
 *
 * Datatype describing an allelic form of a gene.
 * <p>
 *
 */
public class GCP_Allele extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "GCP_Allele";

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        // GCP_Allele adds no fields, so its text is exactly that of MobyObject.
        returner.append(super.toString());

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Only the element name differs from the inherited XML.
        e.setName("GCP_Allele");

        return e;
    }

}

package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.GCP_ChromosomeId</b>
 * <p>
 *
 * Acronym and ID number of a chromosome.
 * <p>
 *
 */
public class GCP_ChromosomeId extends GCP_Identifier { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "GCP_ChromosomeId";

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
        // GCP_Chromosome calls this method and then overwrites the name with its own.
        e.setName("GCP_ChromosomeId");

        return e;
    }

}

/*
 * Extends GCP_MapAssignment with one optional GCP_Allele, stored under ARTICLE_NAME_ALLELE.
 * toString and toXML add it after the inherited content, and only when it is set.
 */
package org.brivatec.shared.datatypes;

public class GCP_Locus extends GCP_MapAssignment {
    private static final String DATA_TYPE_NAME = "GCP_Locus";
    public static final String ARTICLE_NAME_ALLELE = "allele";
    protected GCP_Allele allele;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (allele != null) 
            buf.append(allele.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Locus");
        if (allele != null) 
            elem.addContent(allele.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_allele(GCP_Allele value) {
        // setName is called on the caller's GCP_Allele with "allele". null clears the field.
        if (value != null) value.setName("allele");
        allele = value; 
    }
    public GCP_Allele getMoby_allele() {
        return allele;
    }


}

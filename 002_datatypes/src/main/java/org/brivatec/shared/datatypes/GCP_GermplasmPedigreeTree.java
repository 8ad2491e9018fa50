/*
 * Extends GCP_GermplasmId with one optional MobyString, pedigree_xml, named by
 * ARTICLE_NAME_PEDIGREE_XML. toString and toXML output the inherited content first and then
 * pedigree_xml if it is set.
 */
package org.brivatec.shared.datatypes;

public class GCP_GermplasmPedigreeTree extends GCP_GermplasmId {
    private static final String DATA_TYPE_NAME = "GCP_GermplasmPedigreeTree";
    public static final String ARTICLE_NAME_PEDIGREE_XML = "pedigree_xml";
    protected MobyString pedigree_xml;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (pedigree_xml != null) 
            buf.append(pedigree_xml.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        // Renaming here replaces the GCP_GermplasmId tag set by the parent. The pedigree child is
        // added after the inherited children.
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_GermplasmPedigreeTree");
        if (pedigree_xml != null) 
            elem.addContent(pedigree_xml.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_pedigree_xml(MobyString value) {
        if (value != null) value.setName("pedigree_xml");
        pedigree_xml = value; 
    }
    public MobyString getMoby_pedigree_xml() {
        return pedigree_xml;
    }

    /**
     * A non-null value is wrapped and named "pedigree_xml". null clears the field.
     */
    public void set_pedigree_xml(String value) {
        if (value == null) {
            pedigree_xml = null;
        } else {
            set_pedigree_xml(new MobyString(value));
        }
    }
    /**
     * Returns "" when pedigree_xml is unset, otherwise the text held in the wrapper.
     */
    public String get_pedigree_xml() {
        if (pedigree_xml == null) {
            return "";
        } else {
            return pedigree_xml.getValue();
        }
    }


}

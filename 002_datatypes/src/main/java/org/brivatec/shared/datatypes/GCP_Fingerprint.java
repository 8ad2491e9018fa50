/*
 * Holds three optional parts, an allele size, a marker ID and a germplasm ID, each stored under
 * the article name given by its ARTICLE_NAME constant. toString and toXML both begin from the
 * MobyObject output and then append only the parts that are set, in the fixed order AlleleSize,
 * MarkerID, GermplasmId. Each setter takes a part that is already built, and any field may be
 * null.
 */
package org.brivatec.shared.datatypes;

public class GCP_Fingerprint extends MobyObject {
    private static final String DATA_TYPE_NAME = "GCP_Fingerprint";
    public static final String ARTICLE_NAME_ALLELESIZE = "AlleleSize";
    public static final String ARTICLE_NAME_MARKERID = "MarkerID";
    public static final String ARTICLE_NAME_GERMPLASMID = "GermplasmId";
    protected MobyInteger AlleleSize;
    protected GCP_MarkerID MarkerID;
    protected GCP_GermplasmId GermplasmId;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (AlleleSize != null) 
            buf.append(AlleleSize.format(1));
        if (MarkerID != null) 
            buf.append(MarkerID.format(1));
        if (GermplasmId != null) 
            buf.append(GermplasmId.format(1));
        return new String(buf);
    }

    /**
     * The super element is renamed first, and its children come before these three. So a
     * fingerprint with only a MarkerID set gets exactly one extra child element, placed after the
     * inherited content.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Fingerprint");
        if (AlleleSize != null) 
            elem.addContent(AlleleSize.toXML());
        if (MarkerID != null) 
            elem.addContent(MarkerID.toXML());
        if (GermplasmId != null) 
            elem.addContent(GermplasmId.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_AlleleSize(MobyInteger value) {
        // setName is called on the caller's own object, with the same string as
        // ARTICLE_NAME_ALLELESIZE. Passing null clears the field, so that part is left out of
        // toString and toXML.
        if (value != null) value.setName("AlleleSize");
        AlleleSize = value; 
    }
    public MobyInteger getMoby_AlleleSize() {
        return AlleleSize;
    }


    public void set_MarkerID(GCP_MarkerID value) {
        if (value != null) value.setName("MarkerID");
        MarkerID = value; 
    }
    public GCP_MarkerID getMoby_MarkerID() {
        return MarkerID;
    }


    public void set_GermplasmId(GCP_GermplasmId value) {
        if (value != null) value.setName("GermplasmId");
        GermplasmId = value; 
    }
    public GCP_GermplasmId getMoby_GermplasmId() {
        return GermplasmId;
    }


}

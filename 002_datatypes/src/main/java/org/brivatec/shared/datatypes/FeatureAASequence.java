package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.FeatureAASequence</b>
 * <p>
 *
 * A sequence record for a protein sequence
 * <p>
 *
 */
public class FeatureAASequence extends CommentedAASequence { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "FeatureAASequence";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_FEATURE   = "feature";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected org.brivatec.shared.datatypes.ArrayFloat feature;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        returner.append(super.toString());

        // The feature is optional. When it is unset, the output is just that of
        // CommentedAASequence.
        if (this.feature != null) { returner.append(this.feature.format(1));}

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Replaces the name the superclass gave the element. The inherited content stays, and the
        // feature is appended after it.
        e.setName("FeatureAASequence");

        if (this.feature != null) { e.addContent(this.feature.toXML()); }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_feature(org.brivatec.shared.datatypes.ArrayFloat feature) {
        // Single-valued: a new call replaces the previous feature, and null clears it. The given
        // object is renamed in place, not copied.
        if (feature != null) { feature.setName(ARTICLE_NAME_FEATURE); }
        this.feature = feature;
    }
    public org.brivatec.shared.datatypes.ArrayFloat getMoby_feature() {
        return this.feature;
    }

}

/*
 * Holds two optional MobyString values, gaFreq and dbSNPRef, each renamed to its article name when
 * stored and added after the parent's content. Each value has a MobyString setter that stores and
 * renames the given object, and a String setter that wraps non-null text in a new MobyString, or
 * clears the field on null. toString and toXML skip unset values and always emit gaFreq before
 * dbSNPRef.
 */
package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.Frequencies</b>
 * <p>
 *
 * Frequencies
 * <p>
 *
 */
public class Frequencies extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "Frequencies";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_GAFREQ   = "gaFreq";
    /**
     * Each value stored by set_gaFreq or set_dbSNPRef is renamed to the matching constant.
     */
    public static final java.lang.String ARTICLE_NAME_DBSNPREF   = "dbSNPRef";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected org.brivatec.shared.datatypes.MobyString gaFreq;
    /**
     * Both fields may be null, meaning unset; every method below checks for that.
     */
    protected org.brivatec.shared.datatypes.MobyString dbSNPRef;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        returner.append(super.toString());

        // Unset fields are skipped, so with only dbSNPRef set the text is the parent's text
        // followed by dbSNPRef alone.
        if (this.gaFreq != null) { returner.append(this.gaFreq.format(1));}
        if (this.dbSNPRef != null) { returner.append(this.dbSNPRef.format(1));}

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Renamed after the parent builds it, so the element carries this type's name.
        e.setName("Frequencies");

        if (this.gaFreq != null) { e.addContent(this.gaFreq.toXML()); }
        if (this.dbSNPRef != null) { e.addContent(this.dbSNPRef.toXML()); }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_gaFreq(org.brivatec.shared.datatypes.MobyString gaFreq) {
        // The given object itself is renamed and stored; null clears gaFreq.
        if (gaFreq != null) { gaFreq.setName(ARTICLE_NAME_GAFREQ); }
        this.gaFreq = gaFreq;
    }
    public org.brivatec.shared.datatypes.MobyString getMoby_gaFreq() {
        return this.gaFreq;
    }
    public void set_gaFreq(String gaFreq) {
        if (gaFreq == null) {
            // Null text clears the value rather than being ignored.
            this.gaFreq = null;
            return;
        }
        set_gaFreq( new org.brivatec.shared.datatypes.MobyString(gaFreq));
    }
    public String get_gaFreq() {
        if (this.gaFreq == null) {
            // Unset reads back as ""; getMoby_gaFreq returns null in that case.
            return "";
        }
        return ((org.brivatec.shared.datatypes.MobyString)this.gaFreq).getValue();
    }

    public void set_dbSNPRef(org.brivatec.shared.datatypes.MobyString dbSNPRef) {
        // The given object itself is renamed and stored; null clears dbSNPRef.
        if (dbSNPRef != null) { dbSNPRef.setName(ARTICLE_NAME_DBSNPREF); }
        this.dbSNPRef = dbSNPRef;
    }
    public org.brivatec.shared.datatypes.MobyString getMoby_dbSNPRef() {
        return this.dbSNPRef;
    }
    public void set_dbSNPRef(String dbSNPRef) {
        if (dbSNPRef == null) {
            // Null text clears the value.
            this.dbSNPRef = null;
            return;
        }
        set_dbSNPRef( new org.brivatec.shared.datatypes.MobyString(dbSNPRef));
    }
    public String get_dbSNPRef() {
        if (this.dbSNPRef == null) {
            // Unset reads back as ""; use getMoby_dbSNPRef to see null.
            return "";
        }
        return ((org.brivatec.shared.datatypes.MobyString)this.dbSNPRef).getValue();
    }

}

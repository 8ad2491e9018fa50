/*
 * Wraps one optional MobyString, renamed to "FirstEpithet" when stored, and adds it after the
 * parent's content in both the text and the JDOM form. The MobyString setter stores the object
 * itself, while the String setter wraps non-null text in a new MobyString and delegates to it;
 * null clears the field.
 */
package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.FirstEpithet</b>
 * <p>
 *
 * The DT represents the first epithet of a taxon name.
 * <p>
 *
 */
public class FirstEpithet extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "FirstEpithet";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_FIRSTEPITHET   = "FirstEpithet";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected org.brivatec.shared.datatypes.MobyString FirstEpithet;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        returner.append(super.toString());

        // A null field is skipped, so an unset value adds nothing to the text.
        if (this.FirstEpithet != null) { returner.append(this.FirstEpithet.format(1));}

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // The element the parent built is renamed to this type's name before the child is added.
        e.setName("FirstEpithet");

        if (this.FirstEpithet != null) { e.addContent(this.FirstEpithet.toXML()); }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_FirstEpithet(org.brivatec.shared.datatypes.MobyString FirstEpithet) {
        // Renaming changes the caller's own object; passing null stores null and so clears the
        // value.
        if (FirstEpithet != null) { FirstEpithet.setName(ARTICLE_NAME_FIRSTEPITHET); }
        this.FirstEpithet = FirstEpithet;
    }
    public org.brivatec.shared.datatypes.MobyString getMoby_FirstEpithet() {
        return this.FirstEpithet;
    }
    public void set_FirstEpithet(String FirstEpithet) {
        if (FirstEpithet == null) {
            // Null clears the held value instead of being ignored.
            this.FirstEpithet = null;
            return;
        }
        set_FirstEpithet( new org.brivatec.shared.datatypes.MobyString(FirstEpithet));
    }
    public String get_FirstEpithet() {
        if (this.FirstEpithet == null) {
            // An unset value reads back as ""; getMoby_FirstEpithet returns null in that case, so
            // use it to tell an unset value apart.
            return "";
        }
        return ((org.brivatec.shared.datatypes.MobyString)this.FirstEpithet).getValue();
    }

}

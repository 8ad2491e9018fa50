/*
 * Holds two optional values, an Idade kept as a MobyInteger and a Nome kept as a MobyString, each
 * renamed to its article name when stored and added after the parent's content, Idade first. Idade
 * can be set only through a MobyInteger, and the class offers no String setter or plain getter for
 * it. Nome also has a String setter that wraps non-null text in a new MobyString, or clears the
 * field on null.
 */
package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.Friend</b>
 * <p>
 *
 * Friend.
 * <p>
 *
 */
public class Friend extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "Friend";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_IDADE   = "Idade";
    public static final java.lang.String ARTICLE_NAME_NOME   = "Nome";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected org.brivatec.shared.datatypes.MobyInteger Idade;
    /**
     * Either field may be null, meaning unset; output and getters check for that.
     */
    protected org.brivatec.shared.datatypes.MobyString Nome;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        returner.append(super.toString());

        // Unset fields add nothing; Idade's text always precedes Nome's.
        if (this.Idade != null) { returner.append(this.Idade.format(1));}
        if (this.Nome != null) { returner.append(this.Nome.format(1));}

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        org.jdom.Element e = super.toXML();
        // Renamed after the parent builds it, so the element carries this type's name.
        e.setName("Friend");

        if (this.Idade != null) { e.addContent(this.Idade.toXML()); }
        if (this.Nome != null) { e.addContent(this.Nome.toXML()); }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_Idade(org.brivatec.shared.datatypes.MobyInteger Idade) {
        // The given MobyInteger itself is renamed to Idade; null clears the field.
        if (Idade != null) { Idade.setName(ARTICLE_NAME_IDADE); }
        this.Idade = Idade;
    }
    public org.brivatec.shared.datatypes.MobyInteger getMoby_Idade() {
        return this.Idade;
    }

    public void set_Nome(org.brivatec.shared.datatypes.MobyString Nome) {
        // The given object itself is renamed to Nome; null clears the field.
        if (Nome != null) { Nome.setName(ARTICLE_NAME_NOME); }
        this.Nome = Nome;
    }
    public org.brivatec.shared.datatypes.MobyString getMoby_Nome() {
        return this.Nome;
    }
    public void set_Nome(String Nome) {
        if (Nome == null) {
            // Null text clears Nome rather than being ignored.
            this.Nome = null;
            return;
        }
        set_Nome( new org.brivatec.shared.datatypes.MobyString(Nome));
    }
    public String get_Nome() {
        // Unset reads back as ""; getMoby_Nome returns null in that case.
        if (this.Nome == null) {
            return "";
        }
        return ((org.brivatec.shared.datatypes.MobyString)this.Nome).getValue();
    }

}

/*
 * Extends GCP_GermplasmId with one optional MobyString, preferred_name, named by
 * ARTICLE_NAME_PREFERRED_NAME. toString and toXML add it after the inherited content, and only
 * when it is set.
 */
package org.brivatec.shared.datatypes;

public class GCP_GermplasmPreferredName extends GCP_GermplasmId {
    private static final String DATA_TYPE_NAME = "GCP_GermplasmPreferredName";
    public static final String ARTICLE_NAME_PREFERRED_NAME = "preferred_name";
    protected MobyString preferred_name;

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (preferred_name != null) 
            buf.append(preferred_name.format(1));
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        // This tag replaces the GCP_GermplasmId name set by the parent. The preferred_name child
        // follows the inherited children.
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_GermplasmPreferredName");
        if (preferred_name != null) 
            elem.addContent(preferred_name.toXML());
        return elem;
    }

      // Accessors and mutators.
    public void set_preferred_name(MobyString value) {
        if (value != null) value.setName("preferred_name");
        preferred_name = value; 
    }
    public MobyString getMoby_preferred_name() {
        return preferred_name;
    }

    /**
     * A non-null value goes through the wrapper setter and is named "preferred_name". null clears
     * the field.
     */
    public void set_preferred_name(String value) {
        if (value == null) {
            preferred_name = null;
        } else {
            set_preferred_name(new MobyString(value));
        }
    }
    /**
     * Returns "" when unset. Use getMoby_preferred_name to see null instead.
     */
    public String get_preferred_name() {
        if (preferred_name == null) {
            return "";
        } else {
            return preferred_name.getValue();
        }
    }


}

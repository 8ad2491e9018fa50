/*
 * Wraps one optional MobyString holding the genus text. set_Genus renames that string to the
 * article name before storing it, so toXML emits it as a Genus child inside the Genus element.
 * toString appends its formatted text after the parent's.
 */
package org.brivatec.shared.datatypes;

/**
 * The genus of a taxon name, as in TaxonName.
 * <p>
 * One MobyString article with the same name as the type; unset, it is left out of the output.
 */
public class Genus extends MobyObject {

    private static final String DATA_TYPE_NAME = "Genus";

    public static final String ARTICLE_NAME_GENUS = "Genus";

    /**
     * The field shares its name with the class, and inside this class an expression using that
     * name means the field.
     */
    protected MobyString Genus;

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (Genus != null) {
            buf.append(Genus.format(1));
        }
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (Genus != null) {
            elem.addContent(Genus.toXML());
        }
        return elem;
    }

    /**
     * Renames the passed object in place; null clears the value.
     */
    public void set_Genus(MobyString value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_GENUS);
        }
        Genus = value;
    }

}

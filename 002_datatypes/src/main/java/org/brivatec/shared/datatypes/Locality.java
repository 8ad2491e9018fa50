/*
 * Wraps a single MobyString article. toString adds it one level below the MobyObject header, and
 * toXML nests its element inside one renamed "Locality". MobyPackage.setArticle calls set_Locality
 * when reading a child whose articleName is "Locality".
 */
package org.brivatec.shared.datatypes;

/**
 * Free-text locality of a gathering site.
 * <p>
 * One MobyString article with the same name as the type; unset, it is left out of the output.
 */
public class Locality extends MobyObject {

    private static final String DATA_TYPE_NAME = "Locality";

    public static final String ARTICLE_NAME_LOCALITY = "Locality";

    protected MobyString Locality;

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (Locality != null) {
            buf.append(Locality.format(1));
        }
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        // The setter has already renamed the child, so its element carries articleName "Locality"
        // here.
        if (Locality != null) {
            elem.addContent(Locality.toXML());
        }
        return elem;
    }

    /**
     * Renames the passed object in place; null clears the value.
     */
    public void set_Locality(MobyString value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_LOCALITY);
        }
        Locality = value;
    }

}

/*
 * Holds one optional MobyFloat and writes it as a LatitudeDecimal child inside a LatitudeDecimal
 * element. Both setters end in set_LatitudeDecimal(MobyFloat), so a value set from text also gets
 * the article name. The getter returns the stored object itself, so changes made to it show in
 * later output.
 */
package org.brivatec.shared.datatypes;

/**
 * Latitude in decimal degrees (north positive). One MobyFloat article with the same name as the type; unset, it is left out of the output.
 */
public class LatitudeDecimal extends MobyObject {

    private static final String DATA_TYPE_NAME = "LatitudeDecimal";

    public static final String ARTICLE_NAME_LATITUDEDECIMAL = "LatitudeDecimal";

    /**
     * Same name as the class; in this class's expressions the name means the field.
     */
    protected MobyFloat LatitudeDecimal;

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (LatitudeDecimal != null) {
            buf.append(LatitudeDecimal.format(1));
        }
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (LatitudeDecimal != null) {
            elem.addContent(LatitudeDecimal.toXML());
        }
        return elem;
    }

    /**
     * Renames the passed object in place; null clears the value.
     */
    public void set_LatitudeDecimal(MobyFloat value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_LATITUDEDECIMAL);
        }
        LatitudeDecimal = value;
    }

    /**
     * Returns the stored object, already renamed when it was set, or null while unset.
     */
    public MobyFloat getMoby_LatitudeDecimal() {
        return LatitudeDecimal;
    }

    /**
     * Convenience setter for text such as "41.39"; null clears the value, and text that is no
     * number throws NumberFormatException.
     */
    public void set_LatitudeDecimal(String value) {
        if (value == null) {
            LatitudeDecimal = null;
            return;
        }
        // Parsing is left to the MobyFloat constructor; the new object then takes the same path as
        // the object setter and is renamed there.
        set_LatitudeDecimal(new MobyFloat(value));
    }

}

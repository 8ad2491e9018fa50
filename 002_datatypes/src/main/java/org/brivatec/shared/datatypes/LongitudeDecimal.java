/*
 * Holds one MobyFloat article and writes it the way Locality writes its MobyString. A value
 * arrives either as a MobyFloat or as text. MobyPackage.setArticle always picks the MobyFloat
 * overload when reading XML, because the String overload cannot take a MobyObject. The String
 * overload parses its text into a new MobyFloat and passes that on.
 */
package org.brivatec.shared.datatypes;

/**
 * Longitude in decimal degrees (east positive). One MobyFloat article with the same name as the type; unset, it is left out of the output.
 */
public class LongitudeDecimal extends MobyObject {

    private static final String DATA_TYPE_NAME = "LongitudeDecimal";

    public static final String ARTICLE_NAME_LONGITUDEDECIMAL = "LongitudeDecimal";

    protected MobyFloat LongitudeDecimal;

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if (LongitudeDecimal != null) {
            buf.append(LongitudeDecimal.format(1));
        }
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if (LongitudeDecimal != null) {
            elem.addContent(LongitudeDecimal.toXML());
        }
        return elem;
    }

    /**
     * Renames the passed object in place; null clears the value.
     */
    public void set_LongitudeDecimal(MobyFloat value) {
        if (value != null) {
            value.setName(ARTICLE_NAME_LONGITUDEDECIMAL);
        }
        LongitudeDecimal = value;
    }

    /**
     * Returns the held object itself, so renaming it also renames this article; null while unset.
     */
    public MobyFloat getMoby_LongitudeDecimal() {
        return LongitudeDecimal;
    }

    /**
     * Convenience setter for text such as "41.39"; null clears the value, and text that is no
     * number throws NumberFormatException.
     */
    public void set_LongitudeDecimal(String value) {
        if (value == null) {
            LongitudeDecimal = null;
            return;
        }
        // Example: " -2.17 " is trimmed and parsed to -2.17 by the MobyFloat constructor, then
        // renamed by the other overload.
        set_LongitudeDecimal(new MobyFloat(value));
    }

}

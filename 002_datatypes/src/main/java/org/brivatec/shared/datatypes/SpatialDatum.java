package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * See [SpatialData] for a discussion on the use of this datum, it is used primarily to
 * divide spatialData
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>SpatialDatum</td><td>SpatialDatum</td><td>MobyString</td><td></td></tr>
 * </table>
 */
public class SpatialDatum extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "SpatialDatum";

    /**
     * SpatialDatum's constant
     */
    public static final String ARTICLE_NAME_SPATIALDATUM = "SpatialDatum";

    /**
     * Null means the article is absent. toString and toXML then emit nothing for it.
     */
    protected MobyString SpatialDatum;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        if (SpatialDatum != null) {
            buf.append(SpatialDatum.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        // super.toXML() builds the element under the supertype's name. Renaming it afterwards
        // makes this datatype's name win, so these two lines must stay in this order.
        elem.setName(DATA_TYPE_NAME);

        if (SpatialDatum != null) {
            elem.addContent(SpatialDatum.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a MobyString.
     */
    public void set_SpatialDatum(MobyString value) {
        if (value != null) {
            // The article name is set on the object passed in, so its XML is tagged SpatialDatum.
            value.setName(ARTICLE_NAME_SPATIALDATUM);
        }

        SpatialDatum = value;
    }

    /**
     * Getter method that returns the MobyString associated with this article.
     */
    public MobyString getMoby_SpatialDatum() {
        return SpatialDatum;
    }

    /**
     * Convenience method. Sets the value of the element by constructing a new MobyElement.
     */
    public void set_SpatialDatum(String value) {
        if (value == null) {
            // A null string clears the article rather than storing a MobyString.
            SpatialDatum = null;
            return;
        }

        set_SpatialDatum(new MobyString(value));
    }

    public String get_SpatialDatum() {
        if (SpatialDatum == null) {
            // An unset article reads as the empty string, so callers cannot tell it from a stored
            // empty value.
            return "";
        }
        return SpatialDatum.getValue();
    }


}

package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * TargetCondition describes a single condition/group ratio.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>ratio</td><td>ratio</td><td>MobyFloat</td><td></td></tr>
 * </table>
 */
public class TargetCondition extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TargetCondition";

    /**
     * ratio's constant
     */
    public static final String ARTICLE_NAME_RATIO = "ratio";

    /**
     * Optional. When null, the element carries no ratio child and toString adds nothing.
     */
    protected MobyFloat ratio;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        if (ratio != null) {
            buf.append(ratio.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        // Set after super.toXML() so the supertype's element name is replaced.
        elem.setName(TargetCondition.DATA_TYPE_NAME);

        if (ratio != null) {
            elem.addContent(ratio.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a MobyFloat.
     */
    public void set_ratio(MobyFloat value) {
        if (value != null) {
            // The article name is set on the caller's MobyFloat before it is stored.
            value.setName(ARTICLE_NAME_RATIO);
        }

        ratio = value;
    }

    /**
     * Getter method that returns the MobyFloat associated with this article.
     */
    public MobyFloat getMoby_ratio() {
        return ratio;
    }


}

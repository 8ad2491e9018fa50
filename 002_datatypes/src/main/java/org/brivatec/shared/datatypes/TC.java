package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * TC report is probes for transcriptional components of the query TC
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>TC</td><td>TC</td><td>DNASequence</td><td></td></tr>
 * </table>
 */
public class TC extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TC";

    /**
     * TC's constant
     */
    public static final String ARTICLE_NAME_TC = "TC";

    /**
     * The field has the same name as the class. In expressions such as TC.format(1) below, the
     * name resolves to this field rather than the type, because a variable takes precedence there.
     */
    protected DNASequence TC;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        if (TC != null) {
            buf.append(TC.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);

        if (TC != null) {
            elem.addContent(TC.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a DNASequence.
     */
    public void set_TC(DNASequence value) {
        if (value != null) {
            // The DNASequence passed in is tagged with the article name TC before it is stored.
            value.setName(ARTICLE_NAME_TC);
        }

        TC = value;
    }

    /**
     * Getter method that returns the DNASequence associated with this article.
     */
    public DNASequence getMoby_TC() {
        return TC;
    }


}

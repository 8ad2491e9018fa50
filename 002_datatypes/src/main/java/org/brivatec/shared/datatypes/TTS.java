package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * When one PCR primers are designed for a certain template, two primer must be designed.
 * So this class is additional explanation for PCR_primer.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>tm</td><td>tm</td><td>MobyFloat</td><td></td></tr><tr><td>start</td><td>start</td><td>MobyInteger</td><td></td></tr>
 * </table>
 */
public class TTS extends DNASequence {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TTS";

    /**
     * tm's constant
     */
    public static final String ARTICLE_NAME_TM = "tm";

    /**
     * start's constant
     */
    public static final String ARTICLE_NAME_START = "start";

    /**
     * Both articles are optional. Null ones are left out of toString and toXML.
     */
    protected MobyFloat tm;
    protected MobyInteger start;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        if (tm != null) {
            buf.append(tm.format(1));
        }

        if (start != null) {
            buf.append(start.format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        // DNASequence builds the element first and it is then renamed to TTS. The inherited
        // content therefore precedes tm and start.
        elem.setName(TTS.DATA_TYPE_NAME);

        if (tm != null) {
            elem.addContent(tm.toXML());
        }

        if (start != null) {
            elem.addContent(start.toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a MobyFloat.
     */
    public void set_tm(MobyFloat value) {
        if (value != null) {
            // Tags the float with the article name tm before storing it.
            value.setName(ARTICLE_NAME_TM);
        }

        tm = value;
    }

    /**
     * Getter method that returns the MobyFloat associated with this article.
     */
    public MobyFloat getMoby_tm() {
        return tm;
    }


    /**
     * Setter method that associates this article with a MobyInteger.
     */
    public void set_start(MobyInteger value) {
        if (value != null) {
            // The integer is stored as given. Nothing here checks its value.
            value.setName(ARTICLE_NAME_START);
        }

        start = value;
    }

    /**
     * Getter method that returns the MobyInteger associated with this article.
     */
    public MobyInteger getMoby_start() {
        return start;
    }


}

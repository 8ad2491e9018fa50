package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * Output from the Stride program
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table border="1"> <tr><th><b>Article Name in Object</b></th><th><b>Article
 * Name in Registry</b></th><th><b>Type</b></th><th><b>Description</b></th></tr>
 * <tr><td>STR</td><td>STR</td><td>MobyString</td><td></td></tr><tr><td>SEQ</td><td>SEQ</td><td>MobyString</td><td></td></tr>
 * </table>
 */
public class StrideOutput extends MobyObject {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "StrideOutput";

    /**
     * STR's constant
     */
    public static final String ARTICLE_NAME_STR = "STR";

    /**
     * SEQ's constant
     */
    public static final String ARTICLE_NAME_SEQ = "SEQ";

    /**
     * STR and SEQ are independent lists, and nothing in this class keeps their lengths equal.
     */
    protected Vector STR;
    protected Vector SEQ;

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());

        Enumeration enumSTR = STR.elements();
        while (enumSTR.hasMoreElements()) {
            buf.append(((MobyString) enumSTR.nextElement()).format(1));
        }

        Enumeration enumSEQ = SEQ.elements();
        while (enumSEQ.hasMoreElements()) {
            buf.append(((MobyString) enumSEQ.nextElement()).format(1));
        }

        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        elem.setName(StrideOutput.DATA_TYPE_NAME);

        // All STR entries are written before any SEQ entry, each list in insertion order.
        Enumeration enumSTR = STR.elements();
        while (enumSTR.hasMoreElements()) {
            elem.addContent(((MobyString) enumSTR.nextElement()).toXML());
        }

        Enumeration enumSEQ = SEQ.elements();
        while (enumSEQ.hasMoreElements()) {
            elem.addContent(((MobyString) enumSEQ.nextElement()).toXML());
        }

        return elem;
    }


    /**
     * Setter method that associates this article with a MobyString.
     */
    public void set_STR(MobyString value) {
        if (value == null) {
            return;
        }
        value.setName(ARTICLE_NAME_STR);

        // Appends. Use an array overload to replace the list.
        STR.addElement(value);
    }

    /**
     * Setter method that associates this article with an array of type MobyString.
     */
    public void set_STR(MobyString[] value) {
        // Replaces the list. Previous entries are dropped even if value is empty.
        STR = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_STR(value[i]);
        }
    }

    /**
     * Getter method that returns the MobyString associated with this article.
     */
    public MobyString[] getMoby_STR() {
        MobyString[] result = new MobyString[STR.size()];
        STR.copyInto(result);
        return result;
    }

    public int size_STR() {
        return STR.size();
    }

    public void set_STR(String value) {
        if (value == null) {
            // A null string is ignored and leaves the list unchanged. The array overloads, by
            // contrast, reset the list.
            return;
        }
        set_STR(new MobyString(value));


    }

    public void set_STR(String[] value) {
        // Each element goes through set_STR(String), so null entries in the array are skipped and
        // the list can end up shorter than value.
        STR = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_STR(value[i]);
        }
    }

    public String[] get_STR() {
        String[] result = new String[STR.size()];
        for (int i = 0; i < STR.size(); i++) {
            // Index i here matches index i of getMoby_STR().
            result[i] = ((MobyString) STR.elementAt(i)).getValue();
        }
        return result;
    }

    /**
     * Setter method that associates this article with a MobyString.
     */
    public void set_SEQ(MobyString value) {
        if (value == null) {
            return;
        }
        value.setName(ARTICLE_NAME_SEQ);

        SEQ.addElement(value);
    }

    /**
     * Setter method that associates this article with an array of type MobyString.
     */
    public void set_SEQ(MobyString[] value) {
        SEQ = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_SEQ(value[i]);
        }
    }

    /**
     * Getter method that returns the MobyString associated with this article.
     */
    public MobyString[] getMoby_SEQ() {
        MobyString[] result = new MobyString[SEQ.size()];
        SEQ.copyInto(result);
        return result;
    }

    public int size_SEQ() {
        return SEQ.size();
    }

    public void set_SEQ(String value) {
        if (value == null) {
            return;
        }
        set_SEQ(new MobyString(value));


    }

    public void set_SEQ(String[] value) {
        // Same rules as set_STR(String[]): the list is reset, then null elements are skipped.
        SEQ = new Vector();
        for (int i = 0; i < value.length; i++) {
            set_SEQ(value[i]);
        }
    }

    public String[] get_SEQ() {
        String[] result = new String[SEQ.size()];
        for (int i = 0; i < SEQ.size(); i++) {
            result[i] = ((MobyString) SEQ.elementAt(i)).getValue();
        }
        return result;
    }

    private final void this_() {
        // Both lists must exist before the append setters, toString or toXML run. The constructor
        // ensures this.
        STR = new Vector();
        SEQ = new Vector();
    }

    public StrideOutput() {
        this_();
    }

}

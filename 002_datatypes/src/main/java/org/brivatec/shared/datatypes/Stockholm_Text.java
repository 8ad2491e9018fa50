package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * The BLAST-like stockholm report.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table>   </table>
 */
public class Stockholm_Text extends Sequence_alignment_report {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "Stockholm_Text";

    /**
     * Returns the datatype as a string.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        // Appending the super type
        buf.append(super.toString());


        return new String(buf);
    }


    /**
     * Returns an XML representation of the datatype as a JDOM Element.
     */
    public Element toXML() {
        Element elem = super.toXML();
        // Adds no articles of its own. The content comes from Sequence_alignment_report and only
        // the element name is replaced here.
        elem.setName(Stockholm_Text.DATA_TYPE_NAME);


        return elem;
    }


}

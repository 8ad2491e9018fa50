package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * A formatted text datatype.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table>   </table>
 */
public class TEST extends text_formatted {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TEST";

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
        // Nothing is added beyond text_formatted's content. Only the element name changes to TEST.
        elem.setName(TEST.DATA_TYPE_NAME);


        return elem;
    }


}

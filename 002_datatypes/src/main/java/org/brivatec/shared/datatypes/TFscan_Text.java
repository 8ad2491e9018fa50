package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * The TFScan like report is comprised of a set of TFscanHit :STS
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table>   </table>
 */
public class TFscan_Text extends text_formatted {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TFscan_Text";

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
        // Content is entirely that of text_formatted. This override only renames the element to
        // TFscan_Text.
        elem.setName(TFscan_Text.DATA_TYPE_NAME);


        return elem;
    }


}

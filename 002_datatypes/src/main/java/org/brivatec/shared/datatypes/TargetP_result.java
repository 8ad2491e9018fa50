package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * <p/>
 * Definition:<br/>
 * <p/>
 * The output from the program TargetP. This program attempts to determine the subcellular location of animal proteins with respect to signal peptide presence.
 * <p/>
 * <p/>
 * Articles:<br/>
 * <table>   </table>
 */
public class TargetP_result extends CompartmentPrediction {
    /**
     * Datatype name
     */
    private static final String DATA_TYPE_NAME = "TargetP_result";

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
        // This subclass only renames the element. All content and any articles come from
        // CompartmentPrediction.
        elem.setName(TargetP_result.DATA_TYPE_NAME);


        return elem;
    }


}

/*
 * Extends GCP_Term without adding fields: toString returns the inherited text unchanged, and toXML
 * takes the inherited JDOM element and renames it to GCP_Datatype.
 */
package org.brivatec.shared.datatypes;

public class GCP_Datatype extends GCP_Term {
    private static final String DATA_TYPE_NAME = "GCP_Datatype";

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Datatype");
        return elem;
    }

}

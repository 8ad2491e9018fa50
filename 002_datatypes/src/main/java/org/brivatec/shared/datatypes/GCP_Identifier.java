/*
 * Extends MobyObject without adding fields: toString is passed through unchanged, and toXML
 * renames the inherited element to GCP_Identifier.
 */
package org.brivatec.shared.datatypes;

public class GCP_Identifier extends MobyObject {
    private static final String DATA_TYPE_NAME = "GCP_Identifier";

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_Identifier");
        return elem;
    }

}

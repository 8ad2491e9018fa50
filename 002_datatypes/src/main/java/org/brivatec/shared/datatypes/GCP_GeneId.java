/*
 * Extends GCP_Identifier without adding fields: toString is passed through unchanged, and toXML
 * renames the inherited element to GCP_GeneId.
 */
package org.brivatec.shared.datatypes;

public class GCP_GeneId extends GCP_Identifier {
    private static final String DATA_TYPE_NAME = "GCP_GeneId";

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_GeneId");
        return elem;
    }

}

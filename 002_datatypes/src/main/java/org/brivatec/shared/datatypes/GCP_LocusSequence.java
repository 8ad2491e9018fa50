/*
 * Extends NucleotideSequence without adding fields: toString is passed through unchanged, and
 * toXML renames the inherited element to GCP_LocusSequence.
 */
package org.brivatec.shared.datatypes;

public class GCP_LocusSequence extends NucleotideSequence {
    private static final String DATA_TYPE_NAME = "GCP_LocusSequence";

    public  String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return new String(buf);
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName("GCP_LocusSequence");
        return elem;
    }

}

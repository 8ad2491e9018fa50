/*
 * Keeps the date text unparsed and unchecked. toXML writes it as the text of a "DateTime" element,
 * and toString puts it after the header.
 */
package org.brivatec.shared.datatypes;

/**
 * Primitive "moby:DateTime", kept as the text it was given (e.g. 2006-05-17T10:00:00Z).
 */
public class MobyDateTime extends MobyObject {

    private static final String DATA_TYPE_NAME = "DateTime";

    protected String value;

    public MobyDateTime(String value) {
        // Null becomes "", so toString and toXML never get null from this constructor.
        this.value = ( value == null ? "" : value.trim() );
    }

    public String toString() {
        return header() + ": " + value + "\n";
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        elem.setText(value);
        return elem;
    }

}

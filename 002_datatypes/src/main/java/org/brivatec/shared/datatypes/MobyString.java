/*
 * Holds a text value that is never null. toString writes it after the header, and toXML writes it
 * as element text. MobyPackage.createObject builds this type from an element's text.
 */
package org.brivatec.shared.datatypes;

/**
 * Primitive "moby:String": an object with a text value.
 */
public class MobyString extends MobyObject {

    private static final String DATA_TYPE_NAME = "String";

    protected String value;

    public MobyString(String value) {
        // Null turns into "", so toString prints nothing after the colon rather than "null".
        this.value = ( value == null ? "" : value );
    }

    public String getValue() {
        return value;
    }

    /**
     * Header and value on one line.
     */
    public String toString() {
        return header() + ": " + value + "\n";
    }

    /**
     * Element "String" with the value as its text.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        elem.setText(value);
        return elem;
    }

}

/*
 * Holds an int read from text. There is no int constructor, and both output methods write the
 * decimal form.
 */
package org.brivatec.shared.datatypes;

/**
 * Primitive "moby:Integer".
 */
public class MobyInteger extends MobyObject {

    private static final String DATA_TYPE_NAME = "Integer";

    protected int value;

    /**
     * @throws NumberFormatException when the text is no integer
     */
    public MobyInteger(String value) {
        // Example: "3.0", or "3000000000" which is beyond int range, throws NumberFormatException.
        this.value = Integer.parseInt(value.trim());
    }

    public String toString() {
        return header() + ": " + value + "\n";
    }

    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        elem.setText(String.valueOf(value));
        return elem;
    }

}

/*
 * Holds a boolean written as "true" or "false", both as element text in toXML and after the header
 * in toString.
 */
package org.brivatec.shared.datatypes;

/**
 * Primitive "moby:Boolean".
 */
public class MobyBoolean extends MobyObject {

    private static final String DATA_TYPE_NAME = "Boolean";

    protected boolean value;

    public MobyBoolean(boolean value) {
        this.value = value;
    }

    /**
     * "true" in any case is true, anything else false.
     */
    public MobyBoolean(String value) {
        // Example: " TRUE " trims to "TRUE" and is true, while "yes" or "1" are false; null throws
        // NullPointerException at trim.
        this.value = "true".equalsIgnoreCase(value.trim());
    }

    public boolean getBooleanValue() {
        return value;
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

/*
 * Holds a float written through String.valueOf, so 41.39f prints "41.39" and 1.0E10f prints
 * "1.0E10" in both toString and toXML.
 */
package org.brivatec.shared.datatypes;

/**
 * Primitive "moby:Float".
 */
public class MobyFloat extends MobyObject {

    private static final String DATA_TYPE_NAME = "Float";

    protected float value;

    public MobyFloat(float value) {
        this.value = value;
    }

    /**
     * @throws NumberFormatException when the text is no number
     */
    public MobyFloat(String value) {
        // Whitespace around the number is trimmed first. Float.parseFloat also accepts forms such
        // as "NaN" or "1e3", and null text throws NullPointerException.
        this.value = Float.parseFloat(value.trim());
    }

    public float getFloatValue() {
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

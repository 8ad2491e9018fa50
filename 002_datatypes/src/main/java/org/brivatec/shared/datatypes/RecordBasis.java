package org.brivatec.shared.datatypes;

/**
 * Holds one optional string whose article name matches the type name. A null value is left out of
 * both the text and the XML output.
 */
public class RecordBasis extends MobyObject {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "RecordBasis";

    /**
     * article name for RecordBasis
     */
    public static final String ARTICLE_NAME_RECORDBASIS = "RecordBasis";

    // instance variables
    protected MobyString RecordBasis;

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if ( RecordBasis != null ) {
            buf.append(RecordBasis.format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        if ( RecordBasis != null ) {
            elem.addContent(RecordBasis.toXML());
        }
        return elem;
    }

    /**
     * Sets the value of RecordBasis to the passed value.
     * 
     * @param value
     */
    public void set_RecordBasis( MobyString value ) {
        // Stamps the article name onto the passed object itself so its XML element is tagged as
        // RecordBasis.
        if ( value != null ) {
            value.setName(ARTICLE_NAME_RECORDBASIS);
        }
        RecordBasis = value;
    }

    /**
     * Return the value associated with the column: RecordBasis
     */
    public MobyString getMoby_RecordBasis() {
        return this.RecordBasis;
    }

    /**
     * Sets the value of RecordBasis to the String passed
     */
    public void set_RecordBasis( String value ) {
        // A null string clears the field. Otherwise the wrapped value goes through the MobyString
        // setter to receive the article name.
        if ( value == null ) {
            RecordBasis = null;
        } else {
            this.set_RecordBasis(new MobyString(value));
        }
    }

    /**
     * Return the value associated with the column: RecordBasis as a String
     */
    public String get_RecordBasis() {
        // Returns an empty string rather than null when unset.
        if ( this.RecordBasis == null ) {
            return "";
        }
        return this.RecordBasis.getValue();
    }

}

package org.brivatec.shared.datatypes;

/**
 * Adds an optional description to the generic sequence. When the description is null it is left
 * out of both the text and the XML output.
 */
public class PropertySequence extends GenericSequence {

    private static final String DATA_TYPE_NAME = "PropertySequence";

    /**
     * article name for description
     */
    public static final String ARTICLE_NAME_DESCRIPTION = "description";

    // instance variables
    protected MobyString description;

    // methods/functions

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        if ( description != null ) {
            buf.append(description.format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        if ( description != null ) {
            elem.addContent(description.toXML());
        }
        return elem;
    }

    /**
     * Sets the value of description to the passed value.
     * 
     * @param value
     */
    public void set_description( MobyString value ) {
        // Stamps the article name onto the passed object so its XML element is tagged as the
        // description.
        if ( value != null ) {
            value.setName(ARTICLE_NAME_DESCRIPTION);
        }
        description = value;
    }

    /**
     * Return the value associated with the column: description
     */
    public MobyString getMoby_description() {
        return this.description;
    }

    /**
     * Sets the value of description to the String passed
     */
    public void set_description( String value ) {
        // A null string clears the description. Otherwise the string is wrapped and passed to the
        // MobyString setter so the article name is applied.
        if ( value == null ) {
            description = null;
        } else {
            this.set_description(new MobyString(value));
        }
    }

    /**
     * Return the value associated with the column: description as a String
     */
    public String get_description() {
        // Returns an empty string rather than null when no description is set.
        if ( this.description == null ) {
            return "";
        }
        return this.description.getValue();
    }

}

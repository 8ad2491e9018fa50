package org.brivatec.shared.datatypes;

/**
 * Holds an optional reference and abstract. Either may be null, and a null one is left out of both
 * the text and the XML output.
 */
public class PubMed extends MobyObject {
    @SuppressWarnings("unused")
    private static final String DATA_TYPE_NAME = "PubMed";

    /**
     * article name for Reference
     */
    public static final String ARTICLE_NAME_REFERENCE = "Reference";

    /**
     * article name for Abstract
     */
    public static final String ARTICLE_NAME_ABSTRACT = "Abstract";

    // instance variables
    protected MobyString Reference;

    protected MobyString Abstract;

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // Reference always comes before Abstract, both here and in toXML.
        if ( Reference != null ) {
            buf.append(Reference.format(1));
        }
        if ( Abstract != null ) {
            buf.append(Abstract.format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        if ( Reference != null ) {
            elem.addContent(Reference.toXML());
        }
        if ( Abstract != null ) {
            elem.addContent(Abstract.toXML());
        }
        return elem;
    }

    /**
     * Sets the value of Reference to the passed value.
     * 
     * @param value
     */
    public void set_Reference( MobyString value ) {
        // Stamps the article name onto the passed object itself so its XML element is tagged as
        // the reference.
        if ( value != null ) {
            value.setName(ARTICLE_NAME_REFERENCE);
        }
        Reference = value;
    }

    /**
     * Return the value associated with the column: Reference
     */
    public MobyString getMoby_Reference() {
        return this.Reference;
    }

    /**
     * Sets the value of Reference to the String passed
     */
    public void set_Reference( String value ) {
        // A null string clears the reference. Otherwise the wrapped value goes through the
        // MobyString setter to receive the article name.
        if ( value == null ) {
            Reference = null;
        } else {
            this.set_Reference(new MobyString(value));
        }
    }

    /**
     * Return the value associated with the column: Reference as a String
     */
    public String get_Reference() {
        // Returns an empty string rather than null when unset.
        if ( this.Reference == null ) {
            return "";
        }
        return this.Reference.getValue();
    }

    /**
     * Sets the value of Abstract to the passed value.
     * 
     * @param value
     */
    public void set_Abstract( MobyString value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_ABSTRACT);
        }
        Abstract = value;
    }

    /**
     * Return the value associated with the column: Abstract
     */
    public MobyString getMoby_Abstract() {
        return this.Abstract;
    }

    /**
     * Sets the value of Abstract to the String passed
     */
    public void set_Abstract( String value ) {
        // A null string clears the abstract. Otherwise the wrapped value goes through the
        // MobyString setter to receive the article name.
        if ( value == null ) {
            Abstract = null;
        } else {
            this.set_Abstract(new MobyString(value));
        }
    }

    /**
     * Return the value associated with the column: Abstract as a String
     */
    public String get_Abstract() {
        // Returns an empty string rather than null when unset.
        if ( this.Abstract == null ) {
            return "";
        }
        return this.Abstract.getValue();
    }

}

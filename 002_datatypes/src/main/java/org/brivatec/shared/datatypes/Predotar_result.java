package org.brivatec.shared.datatypes;

/**
 * Prediction result that adds four float scores and a compartment string to what
 * CompartmentPrediction carries. Any of these fields may be null, and a null field is left out of
 * both the text and the XML output.
 */
public class Predotar_result extends CompartmentPrediction {

    @SuppressWarnings("unused")
	private static final String DATA_TYPE_NAME = "Predotar_result";

    // article names

    /**
     * article name for MIT_Score
     */
    public static final String ARTICLE_NAME_MIT_SCORE = "MIT_Score";

    /**
     * article name for ER_Score
     */
    public static final String ARTICLE_NAME_ER_SCORE = "ER_Score";

    /**
     * article name for Plast_Score
     */
    public static final String ARTICLE_NAME_PLAST_SCORE = "Plast_Score";

    /**
     * article name for Other_Score
     */
    public static final String ARTICLE_NAME_OTHER_SCORE = "Other_Score";

    /**
     * article name for Compartment
     */
    public static final String ARTICLE_NAME_COMPARTMENT = "Compartment";

    // instance variables
    protected MobyFloat MIT_Score;

    protected MobyFloat ER_Score;

    protected MobyFloat Plast_Score;

    protected MobyFloat Other_Score;

    protected MobyString Compartment;

    /* methods/functions */

    /**
     * convert the object to it's String representation, fully formatted
     * 
     * @return this object in a String formatted for log display etc.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Parent content comes first, then the articles in a fixed order: MIT, ER, Plast, Other,
        // Compartment. toXML keeps the same order.
        buf.append(super.toString());
        if ( MIT_Score != null ) {
            buf.append(MIT_Score.format(1));
        }
        if ( ER_Score != null ) {
            buf.append(ER_Score.format(1));
        }
        if ( Plast_Score != null ) {
            buf.append(Plast_Score.format(1));
        }
        if ( Other_Score != null ) {
            buf.append(Other_Score.format(1));
        }
        if ( Compartment != null ) {
            buf.append(Compartment.format(1));
        }
        return new String(buf);
    }

    /**
     * Returns this MobyObject in XML.
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML();
        // Renames the element the parent built, so the XML tag carries this type's name rather
        // than the parent's.
        elem.setName(DATA_TYPE_NAME); // overwrite the ID name
        if ( MIT_Score != null ) {
            elem.addContent(MIT_Score.toXML());
        }
        if ( ER_Score != null ) {
            elem.addContent(ER_Score.toXML());
        }
        if ( Plast_Score != null ) {
            elem.addContent(Plast_Score.toXML());
        }
        if ( Other_Score != null ) {
            elem.addContent(Other_Score.toXML());
        }
        if ( Compartment != null ) {
            elem.addContent(Compartment.toXML());
        }
        return elem;
    }

    /**
     * Sets the value of MIT_Score to the passed value.
     * 
     * @param value
     */
    public void set_MIT_Score( MobyFloat value ) {
        // Each setter stamps the article name onto the passed object itself. If one object is
        // shared between two slots, it keeps whichever name was set last.
        if ( value != null ) {
            value.setName(ARTICLE_NAME_MIT_SCORE);
        }
        MIT_Score = value;
    }

    /**
     * Return the value associated with the column: MIT_Score
     */
    public MobyFloat getMoby_MIT_Score() {
        return this.MIT_Score;
    }

    /**
     * Sets the value of ER_Score to the passed value.
     * 
     * @param value
     */
    public void set_ER_Score( MobyFloat value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_ER_SCORE);
        }
        ER_Score = value;
    }

    /**
     * Return the value associated with the column: ER_Score
     */
    public MobyFloat getMoby_ER_Score() {
        return this.ER_Score;
    }

    /**
     * Sets the value of Plast_Score to the passed value.
     * 
     * @param value
     */
    public void set_Plast_Score( MobyFloat value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_PLAST_SCORE);
        }
        Plast_Score = value;
    }

    /**
     * Return the value associated with the column: Plast_Score
     */
    public MobyFloat getMoby_Plast_Score() {
        return this.Plast_Score;
    }

    /**
     * Sets the value of Other_Score to the passed value.
     * 
     * @param value
     */
    public void set_Other_Score( MobyFloat value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_OTHER_SCORE);
        }
        Other_Score = value;
    }

    /**
     * Return the value associated with the column: Other_Score
     */
    public MobyFloat getMoby_Other_Score() {
        return this.Other_Score;
    }

    /**
     * Sets the value of Compartment to the passed value.
     * 
     * @param value
     */
    public void set_Compartment( MobyString value ) {
        if ( value != null ) {
            value.setName(ARTICLE_NAME_COMPARTMENT);
        }
        Compartment = value;
    }

    /**
     * Return the value associated with the column: Compartment
     */
    public MobyString getMoby_Compartment() {
        return this.Compartment;
    }

    /**
     * Sets the value of Compartment to the String passed
     */
    public void set_Compartment( String value ) {
        // A null string clears the field. Any other string is wrapped and routed through the
        // MobyString setter so the article name is applied.
        if ( value == null ) {
            Compartment = null;
        } else {
            this.set_Compartment(new MobyString(value));
        }
    }

    /**
     * Return the value associated with the column: Compartment as a String
     */
    public String get_Compartment() {
        // Returns an empty string rather than null when unset, so an unset field and an empty
        // value look the same to callers.
        if ( this.Compartment == null ) {
            return "";
        }
        return this.Compartment.getValue();
    }

}

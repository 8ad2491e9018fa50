/*
 * Holds a fixed set of optional text articles, each kept in a MobyString field, and renders them
 * either as a readable string or as a JDOM element named MGIS_Query. Values come in through
 * per-article setters. One kind takes a MobyString and stamps the article's name on it before
 * storing it. The other takes plain text, wraps it in a new MobyString and routes it through that
 * same naming setter. Readers get either the stored MobyString or its text, with "" for an unset
 * article; toString and toXML both start from the MobyObject output and then append only the
 * non-null articles, in one fixed order that follows the field declarations.
 */
package org.brivatec.shared.datatypes;

/**
 * No constructor or field initialiser appears in this class, so every article starts out null and
 * a fresh instance outputs only what MobyObject contributes until a setter is called.
 */
public class MGIS_Query extends MobyObject  {

    /**
     * The name of the datatype.
     */
    private static final String DATA_TYPE_NAME = "MGIS_Query";

    /**
     * Each ARTICLE_NAME_ constant holds the same text that the matching setter passes to setName
     * as a separate string literal. Renaming an article means editing both the constant and that
     * literal, or the constant and the name stored on the value no longer agree.
     */
    public static final String ARTICLE_NAME_CHARACTERIZATION_PULP_IN_FRUIT = "Characterization_Pulp_In_Fruit";

    public static final String ARTICLE_NAME_CHARACTERIZATION_PULP_COLOUR_AT_MATURITY = "Characterization_Pulp_Colour_At_Maturity";

    public static final String ARTICLE_NAME_CHARACTERIZATION_PRESENCE_OF_SEEDS_WITH_SOURCE_OF_POLLEN = "Characterization_Presence_Of_Seeds_With_Source_Of_Pollen";

    public static final String ARTICLE_NAME_CHARACTERIZATION_FRUIT_SHAPE = "Characterization_Fruit_Shape";

    public static final String ARTICLE_NAME_CHARACTERIZATION_FRUIT_GENERAL_SHAPE = "Characterization_Fruit_General_Shape";

    public static final String ARTICLE_NAME_CHARACTERIZATION_NUMBER_OF_SUCKERS = "Characterization_Number_Of_Suckers";

    public static final String ARTICLE_NAME_CHARACTERIZATION_DEVELOPMENT_OF_SUCKERS = "Characterization_Development_Of_Suckers";

    public static final String ARTICLE_NAME_CHARACTERIZATION_BUNCH_SHAPE = "Characterization_Bunch_Shape";

    public static final String ARTICLE_NAME_CHARACTERIZATION_RACHIS_TYPE = "Characterization_Rachis_Type";

    public static final String ARTICLE_NAME_CHARACTERIZATION_RACHIS_POSITION = "Characterization_Rachis_Position";

    public static final String ARTICLE_NAME_CHARACTERIZATION_MALE_BUD_TYPE = "Characterization_Male_Bud_Type";

    public static final String ARTICLE_NAME_CHARACTERIZATION_MATURE_FRUIT_PEEL_COLOUR = "Characterization_Mature_Fruit_Peel_Colour";

    public static final String ARTICLE_NAME_CHARACTERIZATION_NUMBER_OF_FRUITS = "Characterization_Number_Of_Fruits";

    public static final String ARTICLE_NAME_CHARACTERIZATION_FRUIT_LENGTH = "Characterization_Fruit_Length";

    public static final String ARTICLE_NAME_CHARACTERIZATION_PSEUDOSTEM_HEIGHT = "Characterization_Pseudostem_Height";

    public static final String ARTICLE_NAME_CHARACTERIZATION_DWARFISM = "Characterization_Dwarfism";

    /**
     * The abiotic and biotic names keep their mixed capitalisation exactly as written, for example
     * the lower-case tail of "Biotic_stress_cosmopolites". Setters copy them character for
     * character, so any comparison against them must be exact.
     */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_HIGHTEMP = "Abiotic_stress_Hightemp";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_MANGANESETOX = "Abiotic_stress_Manganesetox";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_SOILACIDITY = "Abiotic_stress_Soilacidity";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_WINDS = "Abiotic_stress_Winds";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_MINERALDEF = "Abiotic_stress_Mineraldef";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_FLOODING = "Abiotic_stress_Flooding";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_DROUGHT = "Abiotic_stress_Drought";

    public static final String ARTICLE_NAME_ABIOTIC_STRESS_LOWTEMP = "Abiotic_stress_Lowtemp";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_COSMOPOLITES = "Biotic_stress_cosmopolites";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSGOOD = "Biotic_stress_Pratylenchusgood";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSCOF = "Biotic_stress_Pratylenchuscof";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_RADOPHOLUS = "Biotic_stress_Radopholus";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_PSEUDOMONAS = "Biotic_stress_pseudomonas";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_FUSARIUM = "Biotic_stress_Fusarium";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_BLACKSIG = "Biotic_stress_Blacksig";

    public static final String ARTICLE_NAME_BIOTIC_STRESS_YELLOWSIG = "Biotic_stress_Yellowsig";

    /**
     * The two mcpd names contain a colon, which a Java identifier cannot hold. Their fields and
     * accessors therefore use an underscore (mcpd_ORIGCTY), while the stored article name keeps
     * the colon ("mcpd:ORIGCTY").
     */
    public static final String ARTICLE_NAME_MCPD_ORIGCTY = "mcpd:ORIGCTY";

    public static final String ARTICLE_NAME_MCPD_COLLCODE = "mcpd:COLLCODE";

    /**
     * An article.
     */
    protected MobyString Characterization_Pulp_In_Fruit;

    /**
     * An article.
     */
    protected MobyString Characterization_Pulp_Colour_At_Maturity;

    /**
     * An article.
     */
    protected MobyString Characterization_Presence_Of_Seeds_With_Source_Of_Pollen;

    /**
     * An article.
     */
    protected MobyString Characterization_Fruit_Shape;

    /**
     * An article.
     */
    protected MobyString Characterization_Fruit_General_Shape;

    /**
     * An article.
     */
    protected MobyString Characterization_Number_Of_Suckers;

    /**
     * An article.
     */
    protected MobyString Characterization_Development_Of_Suckers;

    /**
     * An article.
     */
    protected MobyString Characterization_Bunch_Shape;

    /**
     * An article.
     */
    protected MobyString Characterization_Rachis_Type;

    /**
     * An article.
     */
    protected MobyString Characterization_Rachis_Position;

    /**
     * An article.
     */
    protected MobyString Characterization_Male_Bud_Type;

    /**
     * An article.
     */
    protected MobyString Characterization_Mature_Fruit_Peel_Colour;

    /**
     * An article.
     */
    protected MobyString Characterization_Number_Of_Fruits;

    /**
     * An article.
     */
    protected MobyString Characterization_Fruit_Length;

    /**
     * An article.
     */
    protected MobyString Characterization_Pseudostem_Height;

    /**
     * An article.
     */
    protected MobyString Characterization_Dwarfism;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Hightemp;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Manganesetox;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Soilacidity;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Winds;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Mineraldef;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Flooding;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Drought;

    /**
     * An article.
     */
    protected MobyString Abiotic_stress_Lowtemp;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_cosmopolites;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Pratylenchusgood;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Pratylenchuscof;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Radopholus;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_pseudomonas;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Fusarium;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Blacksig;

    /**
     * An article.
     */
    protected MobyString Biotic_stress_Yellowsig;

    /**
     * An article.
     */
    protected MobyString mcpd_ORIGCTY;

    /**
     * An article.
     */
    protected MobyString mcpd_COLLCODE;



    /**
     * What we want our string form to contain.
     *
     * @return a human-readable string.
     */

    public String toString() {
        // The superclass text is appended first, so the inherited part always leads and the
        // article lines follow it.
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // A null check guards every article before format(1) is called, so an unset article
        // contributes nothing and cannot raise a NullPointerException. Each present article is
        // formatted with the same argument, 1.
        if (this.Characterization_Pulp_In_Fruit != null) {
            buf.append(this.Characterization_Pulp_In_Fruit.format(1));
        }
        if (this.Characterization_Pulp_Colour_At_Maturity != null) {
            buf.append(this.Characterization_Pulp_Colour_At_Maturity.format(1));
        }
        if (this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen != null) {
            buf.append(this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen.format(1));
        }
        if (this.Characterization_Fruit_Shape != null) {
            buf.append(this.Characterization_Fruit_Shape.format(1));
        }
        if (this.Characterization_Fruit_General_Shape != null) {
            buf.append(this.Characterization_Fruit_General_Shape.format(1));
        }
        if (this.Characterization_Number_Of_Suckers != null) {
            buf.append(this.Characterization_Number_Of_Suckers.format(1));
        }
        if (this.Characterization_Development_Of_Suckers != null) {
            buf.append(this.Characterization_Development_Of_Suckers.format(1));
        }
        if (this.Characterization_Bunch_Shape != null) {
            buf.append(this.Characterization_Bunch_Shape.format(1));
        }
        if (this.Characterization_Rachis_Type != null) {
            buf.append(this.Characterization_Rachis_Type.format(1));
        }
        if (this.Characterization_Rachis_Position != null) {
            buf.append(this.Characterization_Rachis_Position.format(1));
        }
        if (this.Characterization_Male_Bud_Type != null) {
            buf.append(this.Characterization_Male_Bud_Type.format(1));
        }
        if (this.Characterization_Mature_Fruit_Peel_Colour != null) {
            buf.append(this.Characterization_Mature_Fruit_Peel_Colour.format(1));
        }
        if (this.Characterization_Number_Of_Fruits != null) {
            buf.append(this.Characterization_Number_Of_Fruits.format(1));
        }
        if (this.Characterization_Fruit_Length != null) {
            buf.append(this.Characterization_Fruit_Length.format(1));
        }
        if (this.Characterization_Pseudostem_Height != null) {
            buf.append(this.Characterization_Pseudostem_Height.format(1));
        }
        if (this.Characterization_Dwarfism != null) {
            buf.append(this.Characterization_Dwarfism.format(1));
        }
        // Abiotic articles come after the characterization block, in field declaration order.
        // toXML uses the identical sequence, so reorder both together to keep the two outputs
        // matching.
        if (this.Abiotic_stress_Hightemp != null) {
            buf.append(this.Abiotic_stress_Hightemp.format(1));
        }
        if (this.Abiotic_stress_Manganesetox != null) {
            buf.append(this.Abiotic_stress_Manganesetox.format(1));
        }
        if (this.Abiotic_stress_Soilacidity != null) {
            buf.append(this.Abiotic_stress_Soilacidity.format(1));
        }
        if (this.Abiotic_stress_Winds != null) {
            buf.append(this.Abiotic_stress_Winds.format(1));
        }
        if (this.Abiotic_stress_Mineraldef != null) {
            buf.append(this.Abiotic_stress_Mineraldef.format(1));
        }
        if (this.Abiotic_stress_Flooding != null) {
            buf.append(this.Abiotic_stress_Flooding.format(1));
        }
        if (this.Abiotic_stress_Drought != null) {
            buf.append(this.Abiotic_stress_Drought.format(1));
        }
        if (this.Abiotic_stress_Lowtemp != null) {
            buf.append(this.Abiotic_stress_Lowtemp.format(1));
        }
        // The biotic articles follow, starting with Biotic_stress_cosmopolites as the twenty-fifth
        // entry.
        if (this.Biotic_stress_cosmopolites != null) {
            buf.append(this.Biotic_stress_cosmopolites.format(1));
        }
        if (this.Biotic_stress_Pratylenchusgood != null) {
            buf.append(this.Biotic_stress_Pratylenchusgood.format(1));
        }
        if (this.Biotic_stress_Pratylenchuscof != null) {
            buf.append(this.Biotic_stress_Pratylenchuscof.format(1));
        }
        if (this.Biotic_stress_Radopholus != null) {
            buf.append(this.Biotic_stress_Radopholus.format(1));
        }
        if (this.Biotic_stress_pseudomonas != null) {
            buf.append(this.Biotic_stress_pseudomonas.format(1));
        }
        if (this.Biotic_stress_Fusarium != null) {
            buf.append(this.Biotic_stress_Fusarium.format(1));
        }
        if (this.Biotic_stress_Blacksig != null) {
            buf.append(this.Biotic_stress_Blacksig.format(1));
        }
        if (this.Biotic_stress_Yellowsig != null) {
            buf.append(this.Biotic_stress_Yellowsig.format(1));
        }
        // The two mcpd articles close the output, with mcpd_COLLCODE always last when present.
        if (this.mcpd_ORIGCTY != null) {
            buf.append(this.mcpd_ORIGCTY.format(1));
        }
        if (this.mcpd_COLLCODE != null) {
            buf.append(this.mcpd_COLLCODE.format(1));
        }
        // If every article is null, no append runs after the first one, so the returned text
        // equals super.toString().
        return new String(buf);
    }


    /**
     * Creates a JDOM representation of the contents of this Object.
     *
     * @return JDOM Element representing this object and its contents.
     *         The element has the name that of this class.
     */
    public org.jdom.Element toXML() {
        // Builds on the element the superclass produces, so whatever MobyObject places on it is
        // kept and the article children come after that content.
        org.jdom.Element elem = super.toXML();

        // Replaces whatever name super.toXML gave the element with DATA_TYPE_NAME, "MGIS_Query";
        // without this step the element would keep the superclass name.
        elem.setName(DATA_TYPE_NAME);


        // Each non-null article adds its own toXML element as a child, and null ones add nothing.
        // An article cleared with a null setter therefore looks the same in the XML as one that
        // was never set.
        if (this.Characterization_Pulp_In_Fruit != null) {
            elem.addContent(this.Characterization_Pulp_In_Fruit.toXML());
        }
        if (this.Characterization_Pulp_Colour_At_Maturity != null) {
            elem.addContent(this.Characterization_Pulp_Colour_At_Maturity.toXML());
        }
        if (this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen != null) {
            elem.addContent(this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen.toXML());
        }
        if (this.Characterization_Fruit_Shape != null) {
            elem.addContent(this.Characterization_Fruit_Shape.toXML());
        }
        if (this.Characterization_Fruit_General_Shape != null) {
            elem.addContent(this.Characterization_Fruit_General_Shape.toXML());
        }
        if (this.Characterization_Number_Of_Suckers != null) {
            elem.addContent(this.Characterization_Number_Of_Suckers.toXML());
        }
        if (this.Characterization_Development_Of_Suckers != null) {
            elem.addContent(this.Characterization_Development_Of_Suckers.toXML());
        }
        if (this.Characterization_Bunch_Shape != null) {
            elem.addContent(this.Characterization_Bunch_Shape.toXML());
        }
        if (this.Characterization_Rachis_Type != null) {
            elem.addContent(this.Characterization_Rachis_Type.toXML());
        }
        if (this.Characterization_Rachis_Position != null) {
            elem.addContent(this.Characterization_Rachis_Position.toXML());
        }
        if (this.Characterization_Male_Bud_Type != null) {
            elem.addContent(this.Characterization_Male_Bud_Type.toXML());
        }
        if (this.Characterization_Mature_Fruit_Peel_Colour != null) {
            elem.addContent(this.Characterization_Mature_Fruit_Peel_Colour.toXML());
        }
        if (this.Characterization_Number_Of_Fruits != null) {
            elem.addContent(this.Characterization_Number_Of_Fruits.toXML());
        }
        if (this.Characterization_Fruit_Length != null) {
            elem.addContent(this.Characterization_Fruit_Length.toXML());
        }
        if (this.Characterization_Pseudostem_Height != null) {
            elem.addContent(this.Characterization_Pseudostem_Height.toXML());
        }
        if (this.Characterization_Dwarfism != null) {
            elem.addContent(this.Characterization_Dwarfism.toXML());
        }
        // The abiotic children are added in the same relative order that toString uses.
        if (this.Abiotic_stress_Hightemp != null) {
            elem.addContent(this.Abiotic_stress_Hightemp.toXML());
        }
        if (this.Abiotic_stress_Manganesetox != null) {
            elem.addContent(this.Abiotic_stress_Manganesetox.toXML());
        }
        if (this.Abiotic_stress_Soilacidity != null) {
            elem.addContent(this.Abiotic_stress_Soilacidity.toXML());
        }
        if (this.Abiotic_stress_Winds != null) {
            elem.addContent(this.Abiotic_stress_Winds.toXML());
        }
        if (this.Abiotic_stress_Mineraldef != null) {
            elem.addContent(this.Abiotic_stress_Mineraldef.toXML());
        }
        if (this.Abiotic_stress_Flooding != null) {
            elem.addContent(this.Abiotic_stress_Flooding.toXML());
        }
        if (this.Abiotic_stress_Drought != null) {
            elem.addContent(this.Abiotic_stress_Drought.toXML());
        }
        if (this.Abiotic_stress_Lowtemp != null) {
            elem.addContent(this.Abiotic_stress_Lowtemp.toXML());
        }
        // The biotic children follow in declaration order.
        if (this.Biotic_stress_cosmopolites != null) {
            elem.addContent(this.Biotic_stress_cosmopolites.toXML());
        }
        if (this.Biotic_stress_Pratylenchusgood != null) {
            elem.addContent(this.Biotic_stress_Pratylenchusgood.toXML());
        }
        if (this.Biotic_stress_Pratylenchuscof != null) {
            elem.addContent(this.Biotic_stress_Pratylenchuscof.toXML());
        }
        if (this.Biotic_stress_Radopholus != null) {
            elem.addContent(this.Biotic_stress_Radopholus.toXML());
        }
        if (this.Biotic_stress_pseudomonas != null) {
            elem.addContent(this.Biotic_stress_pseudomonas.toXML());
        }
        if (this.Biotic_stress_Fusarium != null) {
            elem.addContent(this.Biotic_stress_Fusarium.toXML());
        }
        if (this.Biotic_stress_Blacksig != null) {
            elem.addContent(this.Biotic_stress_Blacksig.toXML());
        }
        if (this.Biotic_stress_Yellowsig != null) {
            elem.addContent(this.Biotic_stress_Yellowsig.toXML());
        }
        // The mcpd children go in last, ORIGCTY before COLLCODE.
        if (this.mcpd_ORIGCTY != null) {
            elem.addContent(this.mcpd_ORIGCTY.toXML());
        }
        if (this.mcpd_COLLCODE != null) {
            elem.addContent(this.mcpd_COLLCODE.toXML());
        }
        // The result is the element obtained from super.toXML after it has been renamed and had
        // the present articles appended.
        return elem;
    }

    /**
     * Set the Characterization_Pulp_In_Fruit article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Pulp_In_Fruit( MobyString value ) {
        // Renames the caller's own MobyString in place to "Characterization_Pulp_In_Fruit",
        // matching ARTICLE_NAME_CHARACTERIZATION_PULP_IN_FRUIT. If one instance is handed to two
        // setters, it ends up carrying the name from the later call. A null argument skips the
        // rename and simply clears the article.
        if ( null != value )
            value.setName("Characterization_Pulp_In_Fruit");
        this.Characterization_Pulp_In_Fruit = value;
    }

    /**
     * Get the Characterization_Pulp_In_Fruit article
     */
    public MobyString getMoby_Characterization_Pulp_In_Fruit() {
        // Returns the stored instance, or null when unset, whereas
        // get_Characterization_Pulp_In_Fruit turns null into "". Use this getter to tell an unset
        // article apart from a set one.
        return this.Characterization_Pulp_In_Fruit;
    }

    /**
     * Plain-text setter. A non-null string is wrapped in a new MobyString and passed to the
     * MobyString overload so it receives the same name. Null clears the field directly, the same
     * end state that overload would reach with null.
     */
    public void set_Characterization_Pulp_In_Fruit( String value ) {
        if (null == value)
          this.Characterization_Pulp_In_Fruit = null;
        else
          set_Characterization_Pulp_In_Fruit( new MobyString( value ) );
    }

    /**
     * Gives "" for an unset article, so callers can append the result without a null check;
     * otherwise it returns the wrapped value's getValue().
     */
    public String get_Characterization_Pulp_In_Fruit() {
        if (null == this.Characterization_Pulp_In_Fruit)
            return "";
        else
            return this.Characterization_Pulp_In_Fruit.getValue();
    }


    /**
     * Set the Characterization_Pulp_Colour_At_Maturity article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Pulp_Colour_At_Maturity( MobyString value ) {
        // Stamps "Characterization_Pulp_Colour_At_Maturity" on the value before storing it. Any
        // name the object carried before is overwritten.
        if ( null != value )
            value.setName("Characterization_Pulp_Colour_At_Maturity");
        this.Characterization_Pulp_Colour_At_Maturity = value;
    }

    /**
     * Get the Characterization_Pulp_Colour_At_Maturity article
     */
    public MobyString getMoby_Characterization_Pulp_Colour_At_Maturity() {
        // This is the second article in both toString and toXML. The returned reference is the
        // stored one, so changes a caller makes to it appear in later output.
        return this.Characterization_Pulp_Colour_At_Maturity;
    }

    /**
     * Example: set_Characterization_Pulp_Colour_At_Maturity(null) leaves the field null;
     * afterwards the getMoby_ getter returns null and the text getter returns "".
     */
    public void set_Characterization_Pulp_Colour_At_Maturity( String value ) {
        if (null == value)
          this.Characterization_Pulp_Colour_At_Maturity = null;
        else
          set_Characterization_Pulp_Colour_At_Maturity( new MobyString( value ) );
    }

    /**
     * Reads the field at call time, so it reflects whichever setter overload ran last.
     */
    public String get_Characterization_Pulp_Colour_At_Maturity() {
        if (null == this.Characterization_Pulp_Colour_At_Maturity)
            return "";
        else
            return this.Characterization_Pulp_Colour_At_Maturity.getValue();
    }


    /**
     * Set the Characterization_Presence_Of_Seeds_With_Source_Of_Pollen article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Presence_Of_Seeds_With_Source_Of_Pollen( MobyString value ) {
        // The literal here is the longest article name and must stay identical to
        // ARTICLE_NAME_CHARACTERIZATION_PRESENCE_OF_SEEDS_WITH_SOURCE_OF_POLLEN. The caller's
        // object is renamed, not copied.
        if ( null != value )
            value.setName("Characterization_Presence_Of_Seeds_With_Source_Of_Pollen");
        this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen = value;
    }

    /**
     * Get the Characterization_Presence_Of_Seeds_With_Source_Of_Pollen article
     */
    public MobyString getMoby_Characterization_Presence_Of_Seeds_With_Source_Of_Pollen() {
        // This is the third entry in both outputs; a null return means the article is absent from
        // them.
        return this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen;
    }

    /**
     * Non-null text goes through new MobyString and the naming overload, so the stored value never
     * keeps a stale name.
     */
    public void set_Characterization_Presence_Of_Seeds_With_Source_Of_Pollen( String value ) {
        if (null == value)
          this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen = null;
        else
          set_Characterization_Presence_Of_Seeds_With_Source_Of_Pollen( new MobyString( value ) );
    }

    /**
     * Unset maps to "", so an empty result alone does not prove the article was set.
     */
    public String get_Characterization_Presence_Of_Seeds_With_Source_Of_Pollen() {
        if (null == this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen)
            return "";
        else
            return this.Characterization_Presence_Of_Seeds_With_Source_Of_Pollen.getValue();
    }


    /**
     * Set the Characterization_Fruit_Shape article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Fruit_Shape( MobyString value ) {
        // Names the value "Characterization_Fruit_Shape". This field is separate from
        // Characterization_Fruit_General_Shape even though the names overlap, so setting one
        // leaves the other untouched.
        if ( null != value )
            value.setName("Characterization_Fruit_Shape");
        this.Characterization_Fruit_Shape = value;
    }

    /**
     * Get the Characterization_Fruit_Shape article
     */
    public MobyString getMoby_Characterization_Fruit_Shape() {
        // Fourth in output order. The stored MobyString is returned without copying.
        return this.Characterization_Fruit_Shape;
    }

    /**
     * Clearing with null bypasses the MobyString overload but leaves the same null field behind.
     */
    public void set_Characterization_Fruit_Shape( String value ) {
        if (null == value)
          this.Characterization_Fruit_Shape = null;
        else
          set_Characterization_Fruit_Shape( new MobyString( value ) );
    }

    /**
     * Falls back to "" when the field is null.
     */
    public String get_Characterization_Fruit_Shape() {
        if (null == this.Characterization_Fruit_Shape)
            return "";
        else
            return this.Characterization_Fruit_Shape.getValue();
    }


    /**
     * Set the Characterization_Fruit_General_Shape article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Fruit_General_Shape( MobyString value ) {
        // Stamps "Characterization_Fruit_General_Shape", the fifth article in output order, onto
        // the incoming MobyString.
        if ( null != value )
            value.setName("Characterization_Fruit_General_Shape");
        this.Characterization_Fruit_General_Shape = value;
    }

    /**
     * Get the Characterization_Fruit_General_Shape article
     */
    public MobyString getMoby_Characterization_Fruit_General_Shape() {
        // Gives back the same instance the setter stored, including the name the setter stamped on
        // it.
        return this.Characterization_Fruit_General_Shape;
    }

    /**
     * A new MobyString is created on every non-null call, so earlier instances returned by
     * getMoby_ stay detached from this field afterwards.
     */
    public void set_Characterization_Fruit_General_Shape( String value ) {
        if (null == value)
          this.Characterization_Fruit_General_Shape = null;
        else
          set_Characterization_Fruit_General_Shape( new MobyString( value ) );
    }

    /**
     * Returns "" for null, otherwise the text of the current instance.
     */
    public String get_Characterization_Fruit_General_Shape() {
        if (null == this.Characterization_Fruit_General_Shape)
            return "";
        else
            return this.Characterization_Fruit_General_Shape.getValue();
    }


    /**
     * Set the Characterization_Number_Of_Suckers article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Number_Of_Suckers( MobyString value ) {
        // Renames the value to "Characterization_Number_Of_Suckers" before storing it. Even
        // numeric-sounding articles are held as MobyString text here; nothing in this class parses
        // or checks it.
        if ( null != value )
            value.setName("Characterization_Number_Of_Suckers");
        this.Characterization_Number_Of_Suckers = value;
    }

    /**
     * Get the Characterization_Number_Of_Suckers article
     */
    public MobyString getMoby_Characterization_Number_Of_Suckers() {
        // Sixth article in toString and toXML.
        return this.Characterization_Number_Of_Suckers;
    }

    /**
     * String input is wrapped as is, with no trimming or validation in this method.
     */
    public void set_Characterization_Number_Of_Suckers( String value ) {
        if (null == value)
          this.Characterization_Number_Of_Suckers = null;
        else
          set_Characterization_Number_Of_Suckers( new MobyString( value ) );
    }

    /**
     * Returns "" when the article is unset.
     */
    public String get_Characterization_Number_Of_Suckers() {
        if (null == this.Characterization_Number_Of_Suckers)
            return "";
        else
            return this.Characterization_Number_Of_Suckers.getValue();
    }


    /**
     * Set the Characterization_Development_Of_Suckers article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Development_Of_Suckers( MobyString value ) {
        // Assigns "Characterization_Development_Of_Suckers" as the value's name, matching
        // ARTICLE_NAME_CHARACTERIZATION_DEVELOPMENT_OF_SUCKERS.
        if ( null != value )
            value.setName("Characterization_Development_Of_Suckers");
        this.Characterization_Development_Of_Suckers = value;
    }

    /**
     * Get the Characterization_Development_Of_Suckers article
     */
    public MobyString getMoby_Characterization_Development_Of_Suckers() {
        // Seventh in output order; returns null until one of the two setters stores a value.
        return this.Characterization_Development_Of_Suckers;
    }

    /**
     * The null branch writes the field directly, while the other branch delegates so the naming
     * logic stays in one place.
     */
    public void set_Characterization_Development_Of_Suckers( String value ) {
        if (null == value)
          this.Characterization_Development_Of_Suckers = null;
        else
          set_Characterization_Development_Of_Suckers( new MobyString( value ) );
    }

    /**
     * Null becomes "", which keeps string concatenation by callers safe.
     */
    public String get_Characterization_Development_Of_Suckers() {
        if (null == this.Characterization_Development_Of_Suckers)
            return "";
        else
            return this.Characterization_Development_Of_Suckers.getValue();
    }


    /**
     * Set the Characterization_Bunch_Shape article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Bunch_Shape( MobyString value ) {
        // Renames the given MobyString to "Characterization_Bunch_Shape"; passing null clears the
        // article instead.
        if ( null != value )
            value.setName("Characterization_Bunch_Shape");
        this.Characterization_Bunch_Shape = value;
    }

    /**
     * Get the Characterization_Bunch_Shape article
     */
    public MobyString getMoby_Characterization_Bunch_Shape() {
        // Eighth article written by toString and toXML.
        return this.Characterization_Bunch_Shape;
    }

    /**
     * Delegates non-null text to the MobyString overload after wrapping it.
     */
    public void set_Characterization_Bunch_Shape( String value ) {
        if (null == value)
          this.Characterization_Bunch_Shape = null;
        else
          set_Characterization_Bunch_Shape( new MobyString( value ) );
    }

    /**
     * "" stands in for an unset value.
     */
    public String get_Characterization_Bunch_Shape() {
        if (null == this.Characterization_Bunch_Shape)
            return "";
        else
            return this.Characterization_Bunch_Shape.getValue();
    }


    /**
     * Set the Characterization_Rachis_Type article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Rachis_Type( MobyString value ) {
        // Stamps "Characterization_Rachis_Type", which differs from
        // Characterization_Rachis_Position only in its last word. Each setter writes to its own
        // field.
        if ( null != value )
            value.setName("Characterization_Rachis_Type");
        this.Characterization_Rachis_Type = value;
    }

    /**
     * Get the Characterization_Rachis_Type article
     */
    public MobyString getMoby_Characterization_Rachis_Type() {
        // Ninth in output order. The returned object is shared with this instance.
        return this.Characterization_Rachis_Type;
    }

    /**
     * Example: set_Characterization_Rachis_Type(null) followed by toString leaves this article out
     * entirely, because toString skips null fields.
     */
    public void set_Characterization_Rachis_Type( String value ) {
        if (null == value)
          this.Characterization_Rachis_Type = null;
        else
          set_Characterization_Rachis_Type( new MobyString( value ) );
    }

    /**
     * Returns "" for null, else the current value's text.
     */
    public String get_Characterization_Rachis_Type() {
        if (null == this.Characterization_Rachis_Type)
            return "";
        else
            return this.Characterization_Rachis_Type.getValue();
    }


    /**
     * Set the Characterization_Rachis_Position article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Rachis_Position( MobyString value ) {
        // Names the value "Characterization_Rachis_Position"; the literal must match
        // ARTICLE_NAME_CHARACTERIZATION_RACHIS_POSITION.
        if ( null != value )
            value.setName("Characterization_Rachis_Position");
        this.Characterization_Rachis_Position = value;
    }

    /**
     * Get the Characterization_Rachis_Position article
     */
    public MobyString getMoby_Characterization_Rachis_Position() {
        // This is the tenth article in both outputs.
        return this.Characterization_Rachis_Position;
    }

    /**
     * Wraps non-null text and routes it through the naming setter.
     */
    public void set_Characterization_Rachis_Position( String value ) {
        if (null == value)
          this.Characterization_Rachis_Position = null;
        else
          set_Characterization_Rachis_Position( new MobyString( value ) );
    }

    /**
     * Maps an unset article to "".
     */
    public String get_Characterization_Rachis_Position() {
        if (null == this.Characterization_Rachis_Position)
            return "";
        else
            return this.Characterization_Rachis_Position.getValue();
    }


    /**
     * Set the Characterization_Male_Bud_Type article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Male_Bud_Type( MobyString value ) {
        // Renames the incoming value to "Characterization_Male_Bud_Type" before it is stored.
        if ( null != value )
            value.setName("Characterization_Male_Bud_Type");
        this.Characterization_Male_Bud_Type = value;
    }

    /**
     * Get the Characterization_Male_Bud_Type article
     */
    public MobyString getMoby_Characterization_Male_Bud_Type() {
        // Eleventh in output order; callers should test for null before using the result.
        return this.Characterization_Male_Bud_Type;
    }

    /**
     * Null input clears the field rather than storing a MobyString built from null.
     */
    public void set_Characterization_Male_Bud_Type( String value ) {
        if (null == value)
          this.Characterization_Male_Bud_Type = null;
        else
          set_Characterization_Male_Bud_Type( new MobyString( value ) );
    }

    /**
     * Returns "" when nothing is set.
     */
    public String get_Characterization_Male_Bud_Type() {
        if (null == this.Characterization_Male_Bud_Type)
            return "";
        else
            return this.Characterization_Male_Bud_Type.getValue();
    }


    /**
     * Set the Characterization_Mature_Fruit_Peel_Colour article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Mature_Fruit_Peel_Colour( MobyString value ) {
        // Stamps "Characterization_Mature_Fruit_Peel_Colour" on the value; the original name of a
        // passed-in MobyString is lost.
        if ( null != value )
            value.setName("Characterization_Mature_Fruit_Peel_Colour");
        this.Characterization_Mature_Fruit_Peel_Colour = value;
    }

    /**
     * Get the Characterization_Mature_Fruit_Peel_Colour article
     */
    public MobyString getMoby_Characterization_Mature_Fruit_Peel_Colour() {
        // Twelfth article in toString and toXML.
        return this.Characterization_Mature_Fruit_Peel_Colour;
    }

    /**
     * A non-null string becomes a fresh MobyString named through the overload.
     */
    public void set_Characterization_Mature_Fruit_Peel_Colour( String value ) {
        if (null == value)
          this.Characterization_Mature_Fruit_Peel_Colour = null;
        else
          set_Characterization_Mature_Fruit_Peel_Colour( new MobyString( value ) );
    }

    /**
     * "" when unset, otherwise the stored text.
     */
    public String get_Characterization_Mature_Fruit_Peel_Colour() {
        if (null == this.Characterization_Mature_Fruit_Peel_Colour)
            return "";
        else
            return this.Characterization_Mature_Fruit_Peel_Colour.getValue();
    }


    /**
     * Set the Characterization_Number_Of_Fruits article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Number_Of_Fruits( MobyString value ) {
        // Names the value "Characterization_Number_Of_Fruits". Like the other count-style
        // articles, it is stored as MobyString text with no numeric check.
        if ( null != value )
            value.setName("Characterization_Number_Of_Fruits");
        this.Characterization_Number_Of_Fruits = value;
    }

    /**
     * Get the Characterization_Number_Of_Fruits article
     */
    public MobyString getMoby_Characterization_Number_Of_Fruits() {
        // Thirteenth in output order.
        return this.Characterization_Number_Of_Fruits;
    }

    /**
     * Routes wrapped text through the MobyString setter so the naming rule lives in one method.
     */
    public void set_Characterization_Number_Of_Fruits( String value ) {
        if (null == value)
          this.Characterization_Number_Of_Fruits = null;
        else
          set_Characterization_Number_Of_Fruits( new MobyString( value ) );
    }

    /**
     * Returns "" for an unset article.
     */
    public String get_Characterization_Number_Of_Fruits() {
        if (null == this.Characterization_Number_Of_Fruits)
            return "";
        else
            return this.Characterization_Number_Of_Fruits.getValue();
    }


    /**
     * Set the Characterization_Fruit_Length article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Fruit_Length( MobyString value ) {
        // Renames the value to "Characterization_Fruit_Length" before storing it; null clears the
        // article.
        if ( null != value )
            value.setName("Characterization_Fruit_Length");
        this.Characterization_Fruit_Length = value;
    }

    /**
     * Get the Characterization_Fruit_Length article
     */
    public MobyString getMoby_Characterization_Fruit_Length() {
        // Fourteenth article in both outputs.
        return this.Characterization_Fruit_Length;
    }

    /**
     * Example: set_Characterization_Fruit_Length(null) makes
     * getMoby_Characterization_Fruit_Length() return null and get_Characterization_Fruit_Length()
     * return "".
     */
    public void set_Characterization_Fruit_Length( String value ) {
        if (null == value)
          this.Characterization_Fruit_Length = null;
        else
          set_Characterization_Fruit_Length( new MobyString( value ) );
    }

    /**
     * The null check comes before getValue so an unset article does not throw.
     */
    public String get_Characterization_Fruit_Length() {
        if (null == this.Characterization_Fruit_Length)
            return "";
        else
            return this.Characterization_Fruit_Length.getValue();
    }


    /**
     * Set the Characterization_Pseudostem_Height article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Pseudostem_Height( MobyString value ) {
        // Stamps "Characterization_Pseudostem_Height" on the value, matching
        // ARTICLE_NAME_CHARACTERIZATION_PSEUDOSTEM_HEIGHT.
        if ( null != value )
            value.setName("Characterization_Pseudostem_Height");
        this.Characterization_Pseudostem_Height = value;
    }

    /**
     * Get the Characterization_Pseudostem_Height article
     */
    public MobyString getMoby_Characterization_Pseudostem_Height() {
        // Fifteenth in output order.
        return this.Characterization_Pseudostem_Height;
    }

    /**
     * Wraps text in a new MobyString; null leaves the field null.
     */
    public void set_Characterization_Pseudostem_Height( String value ) {
        if (null == value)
          this.Characterization_Pseudostem_Height = null;
        else
          set_Characterization_Pseudostem_Height( new MobyString( value ) );
    }

    /**
     * Gives "" in place of null.
     */
    public String get_Characterization_Pseudostem_Height() {
        if (null == this.Characterization_Pseudostem_Height)
            return "";
        else
            return this.Characterization_Pseudostem_Height.getValue();
    }


    /**
     * Set the Characterization_Dwarfism article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Characterization_Dwarfism( MobyString value ) {
        // Names the value "Characterization_Dwarfism", the last of the characterization articles.
        if ( null != value )
            value.setName("Characterization_Dwarfism");
        this.Characterization_Dwarfism = value;
    }

    /**
     * Get the Characterization_Dwarfism article
     */
    public MobyString getMoby_Characterization_Dwarfism() {
        // Sixteenth in output; abiotic articles follow it.
        return this.Characterization_Dwarfism;
    }

    /**
     * Non-null text is wrapped and then named by the overload.
     */
    public void set_Characterization_Dwarfism( String value ) {
        if (null == value)
          this.Characterization_Dwarfism = null;
        else
          set_Characterization_Dwarfism( new MobyString( value ) );
    }

    /**
     * Returns "" when unset.
     */
    public String get_Characterization_Dwarfism() {
        if (null == this.Characterization_Dwarfism)
            return "";
        else
            return this.Characterization_Dwarfism.getValue();
    }


    /**
     * Set the Abiotic_stress_Hightemp article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Hightemp( MobyString value ) {
        // Stamps "Abiotic_stress_Hightemp", the first abiotic article in output order, on the
        // incoming value.
        if ( null != value )
            value.setName("Abiotic_stress_Hightemp");
        this.Abiotic_stress_Hightemp = value;
    }

    /**
     * Get the Abiotic_stress_Hightemp article
     */
    public MobyString getMoby_Abiotic_stress_Hightemp() {
        // Seventeenth article in toString and toXML.
        return this.Abiotic_stress_Hightemp;
    }

    /**
     * Null clears the field; other text goes through the naming setter.
     */
    public void set_Abiotic_stress_Hightemp( String value ) {
        if (null == value)
          this.Abiotic_stress_Hightemp = null;
        else
          set_Abiotic_stress_Hightemp( new MobyString( value ) );
    }

    /**
     * Returns "" for a null field.
     */
    public String get_Abiotic_stress_Hightemp() {
        if (null == this.Abiotic_stress_Hightemp)
            return "";
        else
            return this.Abiotic_stress_Hightemp.getValue();
    }


    /**
     * Set the Abiotic_stress_Manganesetox article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Manganesetox( MobyString value ) {
        // Renames the value to "Abiotic_stress_Manganesetox"; the lower-case "tox" must be kept
        // exactly.
        if ( null != value )
            value.setName("Abiotic_stress_Manganesetox");
        this.Abiotic_stress_Manganesetox = value;
    }

    /**
     * Get the Abiotic_stress_Manganesetox article
     */
    public MobyString getMoby_Abiotic_stress_Manganesetox() {
        // Eighteenth in output order.
        return this.Abiotic_stress_Manganesetox;
    }

    /**
     * Delegates wrapped text to the MobyString overload.
     */
    public void set_Abiotic_stress_Manganesetox( String value ) {
        if (null == value)
          this.Abiotic_stress_Manganesetox = null;
        else
          set_Abiotic_stress_Manganesetox( new MobyString( value ) );
    }

    /**
     * Unset maps to "".
     */
    public String get_Abiotic_stress_Manganesetox() {
        if (null == this.Abiotic_stress_Manganesetox)
            return "";
        else
            return this.Abiotic_stress_Manganesetox.getValue();
    }


    /**
     * Set the Abiotic_stress_Soilacidity article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Soilacidity( MobyString value ) {
        // Names the value "Abiotic_stress_Soilacidity", matching
        // ARTICLE_NAME_ABIOTIC_STRESS_SOILACIDITY.
        if ( null != value )
            value.setName("Abiotic_stress_Soilacidity");
        this.Abiotic_stress_Soilacidity = value;
    }

    /**
     * Get the Abiotic_stress_Soilacidity article
     */
    public MobyString getMoby_Abiotic_stress_Soilacidity() {
        // Nineteenth article in both outputs.
        return this.Abiotic_stress_Soilacidity;
    }

    /**
     * A fresh MobyString is made for each non-null call.
     */
    public void set_Abiotic_stress_Soilacidity( String value ) {
        if (null == value)
          this.Abiotic_stress_Soilacidity = null;
        else
          set_Abiotic_stress_Soilacidity( new MobyString( value ) );
    }

    /**
     * Returns "" when the field is null.
     */
    public String get_Abiotic_stress_Soilacidity() {
        if (null == this.Abiotic_stress_Soilacidity)
            return "";
        else
            return this.Abiotic_stress_Soilacidity.getValue();
    }


    /**
     * Set the Abiotic_stress_Winds article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Winds( MobyString value ) {
        // Stamps "Abiotic_stress_Winds" on the value before storing it.
        if ( null != value )
            value.setName("Abiotic_stress_Winds");
        this.Abiotic_stress_Winds = value;
    }

    /**
     * Get the Abiotic_stress_Winds article
     */
    public MobyString getMoby_Abiotic_stress_Winds() {
        // Twentieth in output order; returns the stored reference unchanged.
        return this.Abiotic_stress_Winds;
    }

    /**
     * Null clears the article directly.
     */
    public void set_Abiotic_stress_Winds( String value ) {
        if (null == value)
          this.Abiotic_stress_Winds = null;
        else
          set_Abiotic_stress_Winds( new MobyString( value ) );
    }

    /**
     * "" replaces an unset value.
     */
    public String get_Abiotic_stress_Winds() {
        if (null == this.Abiotic_stress_Winds)
            return "";
        else
            return this.Abiotic_stress_Winds.getValue();
    }


    /**
     * Set the Abiotic_stress_Mineraldef article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Mineraldef( MobyString value ) {
        // Renames the value to "Abiotic_stress_Mineraldef"; a null argument clears the article.
        if ( null != value )
            value.setName("Abiotic_stress_Mineraldef");
        this.Abiotic_stress_Mineraldef = value;
    }

    /**
     * Get the Abiotic_stress_Mineraldef article
     */
    public MobyString getMoby_Abiotic_stress_Mineraldef() {
        // Twenty-first article in toString and toXML.
        return this.Abiotic_stress_Mineraldef;
    }

    /**
     * Wraps text and routes it through the naming setter.
     */
    public void set_Abiotic_stress_Mineraldef( String value ) {
        if (null == value)
          this.Abiotic_stress_Mineraldef = null;
        else
          set_Abiotic_stress_Mineraldef( new MobyString( value ) );
    }

    /**
     * Returns "" for null.
     */
    public String get_Abiotic_stress_Mineraldef() {
        if (null == this.Abiotic_stress_Mineraldef)
            return "";
        else
            return this.Abiotic_stress_Mineraldef.getValue();
    }


    /**
     * Set the Abiotic_stress_Flooding article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Flooding( MobyString value ) {
        // Names the value "Abiotic_stress_Flooding", matching
        // ARTICLE_NAME_ABIOTIC_STRESS_FLOODING.
        if ( null != value )
            value.setName("Abiotic_stress_Flooding");
        this.Abiotic_stress_Flooding = value;
    }

    /**
     * Get the Abiotic_stress_Flooding article
     */
    public MobyString getMoby_Abiotic_stress_Flooding() {
        // Twenty-second in output order.
        return this.Abiotic_stress_Flooding;
    }

    /**
     * A non-null string becomes a new MobyString named by the overload.
     */
    public void set_Abiotic_stress_Flooding( String value ) {
        if (null == value)
          this.Abiotic_stress_Flooding = null;
        else
          set_Abiotic_stress_Flooding( new MobyString( value ) );
    }

    /**
     * Gives "" when unset.
     */
    public String get_Abiotic_stress_Flooding() {
        if (null == this.Abiotic_stress_Flooding)
            return "";
        else
            return this.Abiotic_stress_Flooding.getValue();
    }


    /**
     * Set the Abiotic_stress_Drought article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Drought( MobyString value ) {
        // Stamps "Abiotic_stress_Drought" on the incoming MobyString, changing the caller's
        // object.
        if ( null != value )
            value.setName("Abiotic_stress_Drought");
        this.Abiotic_stress_Drought = value;
    }

    /**
     * Get the Abiotic_stress_Drought article
     */
    public MobyString getMoby_Abiotic_stress_Drought() {
        // Twenty-third article in both outputs.
        return this.Abiotic_stress_Drought;
    }

    /**
     * Null clears the field; other text is wrapped and delegated.
     */
    public void set_Abiotic_stress_Drought( String value ) {
        if (null == value)
          this.Abiotic_stress_Drought = null;
        else
          set_Abiotic_stress_Drought( new MobyString( value ) );
    }

    /**
     * Returns "" for an unset article.
     */
    public String get_Abiotic_stress_Drought() {
        if (null == this.Abiotic_stress_Drought)
            return "";
        else
            return this.Abiotic_stress_Drought.getValue();
    }


    /**
     * Set the Abiotic_stress_Lowtemp article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Abiotic_stress_Lowtemp( MobyString value ) {
        // Renames the value to "Abiotic_stress_Lowtemp", the last abiotic article.
        if ( null != value )
            value.setName("Abiotic_stress_Lowtemp");
        this.Abiotic_stress_Lowtemp = value;
    }

    /**
     * Get the Abiotic_stress_Lowtemp article
     */
    public MobyString getMoby_Abiotic_stress_Lowtemp() {
        // Twenty-fourth in output order; biotic articles follow.
        return this.Abiotic_stress_Lowtemp;
    }

    /**
     * Routes wrapped text through the MobyString setter.
     */
    public void set_Abiotic_stress_Lowtemp( String value ) {
        if (null == value)
          this.Abiotic_stress_Lowtemp = null;
        else
          set_Abiotic_stress_Lowtemp( new MobyString( value ) );
    }

    /**
     * "" when the field is null.
     */
    public String get_Abiotic_stress_Lowtemp() {
        if (null == this.Abiotic_stress_Lowtemp)
            return "";
        else
            return this.Abiotic_stress_Lowtemp.getValue();
    }


    /**
     * Set the Biotic_stress_cosmopolites article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_cosmopolites( MobyString value ) {
        // Names the value "Biotic_stress_cosmopolites", with the lower-case tail kept exactly as
        // in ARTICLE_NAME_BIOTIC_STRESS_COSMOPOLITES.
        if ( null != value )
            value.setName("Biotic_stress_cosmopolites");
        this.Biotic_stress_cosmopolites = value;
    }

    /**
     * Get the Biotic_stress_cosmopolites article
     */
    public MobyString getMoby_Biotic_stress_cosmopolites() {
        // Twenty-fifth article in toString and toXML.
        return this.Biotic_stress_cosmopolites;
    }

    /**
     * Null clears the article; other text is wrapped first.
     */
    public void set_Biotic_stress_cosmopolites( String value ) {
        if (null == value)
          this.Biotic_stress_cosmopolites = null;
        else
          set_Biotic_stress_cosmopolites( new MobyString( value ) );
    }

    /**
     * Returns "" for null.
     */
    public String get_Biotic_stress_cosmopolites() {
        if (null == this.Biotic_stress_cosmopolites)
            return "";
        else
            return this.Biotic_stress_cosmopolites.getValue();
    }


    /**
     * Set the Biotic_stress_Pratylenchusgood article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Pratylenchusgood( MobyString value ) {
        // Stamps "Biotic_stress_Pratylenchusgood". It differs from Biotic_stress_Pratylenchuscof
        // only in its suffix, and each has its own field.
        if ( null != value )
            value.setName("Biotic_stress_Pratylenchusgood");
        this.Biotic_stress_Pratylenchusgood = value;
    }

    /**
     * Get the Biotic_stress_Pratylenchusgood article
     */
    public MobyString getMoby_Biotic_stress_Pratylenchusgood() {
        // Twenty-sixth in output order.
        return this.Biotic_stress_Pratylenchusgood;
    }

    /**
     * Wraps non-null text and delegates to the naming overload.
     */
    public void set_Biotic_stress_Pratylenchusgood( String value ) {
        if (null == value)
          this.Biotic_stress_Pratylenchusgood = null;
        else
          set_Biotic_stress_Pratylenchusgood( new MobyString( value ) );
    }

    /**
     * Unset maps to "".
     */
    public String get_Biotic_stress_Pratylenchusgood() {
        if (null == this.Biotic_stress_Pratylenchusgood)
            return "";
        else
            return this.Biotic_stress_Pratylenchusgood.getValue();
    }


    /**
     * Set the Biotic_stress_Pratylenchuscof article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Pratylenchuscof( MobyString value ) {
        // Renames the value to "Biotic_stress_Pratylenchuscof", matching
        // ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSCOF.
        if ( null != value )
            value.setName("Biotic_stress_Pratylenchuscof");
        this.Biotic_stress_Pratylenchuscof = value;
    }

    /**
     * Get the Biotic_stress_Pratylenchuscof article
     */
    public MobyString getMoby_Biotic_stress_Pratylenchuscof() {
        // Twenty-seventh article in both outputs.
        return this.Biotic_stress_Pratylenchuscof;
    }

    /**
     * Null input clears the field directly.
     */
    public void set_Biotic_stress_Pratylenchuscof( String value ) {
        if (null == value)
          this.Biotic_stress_Pratylenchuscof = null;
        else
          set_Biotic_stress_Pratylenchuscof( new MobyString( value ) );
    }

    /**
     * Returns "" when unset.
     */
    public String get_Biotic_stress_Pratylenchuscof() {
        if (null == this.Biotic_stress_Pratylenchuscof)
            return "";
        else
            return this.Biotic_stress_Pratylenchuscof.getValue();
    }


    /**
     * Set the Biotic_stress_Radopholus article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Radopholus( MobyString value ) {
        // Stamps "Biotic_stress_Radopholus" on the value before storing it.
        if ( null != value )
            value.setName("Biotic_stress_Radopholus");
        this.Biotic_stress_Radopholus = value;
    }

    /**
     * Get the Biotic_stress_Radopholus article
     */
    public MobyString getMoby_Biotic_stress_Radopholus() {
        // Twenty-eighth in output order.
        return this.Biotic_stress_Radopholus;
    }

    /**
     * A fresh MobyString is made for non-null text and named through the overload.
     */
    public void set_Biotic_stress_Radopholus( String value ) {
        if (null == value)
          this.Biotic_stress_Radopholus = null;
        else
          set_Biotic_stress_Radopholus( new MobyString( value ) );
    }

    /**
     * "" replaces null.
     */
    public String get_Biotic_stress_Radopholus() {
        if (null == this.Biotic_stress_Radopholus)
            return "";
        else
            return this.Biotic_stress_Radopholus.getValue();
    }


    /**
     * Set the Biotic_stress_pseudomonas article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_pseudomonas( MobyString value ) {
        // Names the value "Biotic_stress_pseudomonas", whose tail is lower case as written.
        if ( null != value )
            value.setName("Biotic_stress_pseudomonas");
        this.Biotic_stress_pseudomonas = value;
    }

    /**
     * Get the Biotic_stress_pseudomonas article
     */
    public MobyString getMoby_Biotic_stress_pseudomonas() {
        // Twenty-ninth article in toString and toXML.
        return this.Biotic_stress_pseudomonas;
    }

    /**
     * Wraps and delegates non-null text; null clears the field.
     */
    public void set_Biotic_stress_pseudomonas( String value ) {
        if (null == value)
          this.Biotic_stress_pseudomonas = null;
        else
          set_Biotic_stress_pseudomonas( new MobyString( value ) );
    }

    /**
     * Returns "" for an unset article.
     */
    public String get_Biotic_stress_pseudomonas() {
        if (null == this.Biotic_stress_pseudomonas)
            return "";
        else
            return this.Biotic_stress_pseudomonas.getValue();
    }


    /**
     * Set the Biotic_stress_Fusarium article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Fusarium( MobyString value ) {
        // Renames the value to "Biotic_stress_Fusarium"; null clears the article.
        if ( null != value )
            value.setName("Biotic_stress_Fusarium");
        this.Biotic_stress_Fusarium = value;
    }

    /**
     * Get the Biotic_stress_Fusarium article
     */
    public MobyString getMoby_Biotic_stress_Fusarium() {
        // Thirtieth in output order.
        return this.Biotic_stress_Fusarium;
    }

    /**
     * Routes wrapped text through the MobyString setter.
     */
    public void set_Biotic_stress_Fusarium( String value ) {
        if (null == value)
          this.Biotic_stress_Fusarium = null;
        else
          set_Biotic_stress_Fusarium( new MobyString( value ) );
    }

    /**
     * "" when the field is null.
     */
    public String get_Biotic_stress_Fusarium() {
        if (null == this.Biotic_stress_Fusarium)
            return "";
        else
            return this.Biotic_stress_Fusarium.getValue();
    }


    /**
     * Set the Biotic_stress_Blacksig article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Blacksig( MobyString value ) {
        // Stamps "Biotic_stress_Blacksig", matching ARTICLE_NAME_BIOTIC_STRESS_BLACKSIG.
        if ( null != value )
            value.setName("Biotic_stress_Blacksig");
        this.Biotic_stress_Blacksig = value;
    }

    /**
     * Get the Biotic_stress_Blacksig article
     */
    public MobyString getMoby_Biotic_stress_Blacksig() {
        // Thirty-first article in both outputs.
        return this.Biotic_stress_Blacksig;
    }

    /**
     * A non-null string becomes a new named MobyString.
     */
    public void set_Biotic_stress_Blacksig( String value ) {
        if (null == value)
          this.Biotic_stress_Blacksig = null;
        else
          set_Biotic_stress_Blacksig( new MobyString( value ) );
    }

    /**
     * Returns "" for null.
     */
    public String get_Biotic_stress_Blacksig() {
        if (null == this.Biotic_stress_Blacksig)
            return "";
        else
            return this.Biotic_stress_Blacksig.getValue();
    }


    /**
     * Set the Biotic_stress_Yellowsig article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_Biotic_stress_Yellowsig( MobyString value ) {
        // Names the value "Biotic_stress_Yellowsig", the last biotic article.
        if ( null != value )
            value.setName("Biotic_stress_Yellowsig");
        this.Biotic_stress_Yellowsig = value;
    }

    /**
     * Get the Biotic_stress_Yellowsig article
     */
    public MobyString getMoby_Biotic_stress_Yellowsig() {
        // Thirty-second in output order; the mcpd articles follow.
        return this.Biotic_stress_Yellowsig;
    }

    /**
     * Null clears the field; other text is wrapped and delegated.
     */
    public void set_Biotic_stress_Yellowsig( String value ) {
        if (null == value)
          this.Biotic_stress_Yellowsig = null;
        else
          set_Biotic_stress_Yellowsig( new MobyString( value ) );
    }

    /**
     * Unset maps to "".
     */
    public String get_Biotic_stress_Yellowsig() {
        if (null == this.Biotic_stress_Yellowsig)
            return "";
        else
            return this.Biotic_stress_Yellowsig.getValue();
    }


    /**
     * Set the mcpd:ORIGCTY article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_mcpd_ORIGCTY( MobyString value ) {
        // The stored name keeps the colon, "mcpd:ORIGCTY", even though the field and method names
        // use an underscore.
        if ( null != value )
            value.setName("mcpd:ORIGCTY");
        this.mcpd_ORIGCTY = value;
    }

    /**
     * Get the mcpd:ORIGCTY article
     */
    public MobyString getMoby_mcpd_ORIGCTY() {
        // Thirty-third article in toString and toXML.
        return this.mcpd_ORIGCTY;
    }

    /**
     * Wraps non-null text so it receives the colon form of the name through the overload.
     */
    public void set_mcpd_ORIGCTY( String value ) {
        if (null == value)
          this.mcpd_ORIGCTY = null;
        else
          set_mcpd_ORIGCTY( new MobyString( value ) );
    }

    /**
     * Returns "" when unset.
     */
    public String get_mcpd_ORIGCTY() {
        if (null == this.mcpd_ORIGCTY)
            return "";
        else
            return this.mcpd_ORIGCTY.getValue();
    }


    /**
     * Set the mcpd:COLLCODE article
     *
     * @param value A MobyString to use for this new encapsulated Article
     */
    public void set_mcpd_COLLCODE( MobyString value ) {
        // Stamps "mcpd:COLLCODE" on the value, matching ARTICLE_NAME_MCPD_COLLCODE rather than the
        // underscore field name.
        if ( null != value )
            value.setName("mcpd:COLLCODE");
        this.mcpd_COLLCODE = value;
    }

    /**
     * Get the mcpd:COLLCODE article
     */
    public MobyString getMoby_mcpd_COLLCODE() {
        // The last article in both outputs.
        return this.mcpd_COLLCODE;
    }

    /**
     * Null clears the field; other text goes through the naming setter.
     */
    public void set_mcpd_COLLCODE( String value ) {
        if (null == value)
          this.mcpd_COLLCODE = null;
        else
          set_mcpd_COLLCODE( new MobyString( value ) );
    }

    /**
     * Returns "" for null, otherwise the stored value's text.
     */
    public String get_mcpd_COLLCODE() {
        if (null == this.mcpd_COLLCODE)
            return "";
        else
            return this.mcpd_COLLCODE.getValue();
    }

}

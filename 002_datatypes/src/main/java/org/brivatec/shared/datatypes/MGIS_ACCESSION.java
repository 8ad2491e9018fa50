package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * Moby data type <code>MGIS_ACCESSION</code>, made of string properties.
 */

public class MGIS_ACCESSION extends MobyObject {

    /**
     * Name given to the element built by toXML. It replaces the name the superclass element came
     * with, so the tag written for this type does not depend on the superclass.
     */
    private static final String DATA_TYPE_NAME = "MGIS_ACCESSION";

    /** Constant reference to <code>Biotic_stress_Yellowsig</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_YELLOWSIG = "Biotic_stress_Yellowsig";
    /** Constant reference to <code>mcpd:ORIGCTY</code> property */
    public static final String ARTICLE_NAME_MCPD_ORIGCTY = "mcpd:ORIGCTY";
    /** Constant reference to <code>mgis:SECTION</code> property */
    public static final String ARTICLE_NAME_MGIS_SECTION = "mgis:SECTION";
    /** Constant reference to <code>mcpd:SPECIES</code> property */
    public static final String ARTICLE_NAME_MCPD_SPECIES = "mcpd:SPECIES";
    /** Constant reference to <code>mcpd:COLLCODE</code> property */
    public static final String ARTICLE_NAME_MCPD_COLLCODE = "mcpd:COLLCODE";
    /** Constant reference to <code>Biotic_stress_Blacksig</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_BLACKSIG = "Biotic_stress_Blacksig";
    /** Constant reference to <code>Biotic_stress_Fusarium</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_FUSARIUM = "Biotic_stress_Fusarium";
    /** Constant reference to <code>Biotic_stress_pseudomonas</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_PSEUDOMONAS = "Biotic_stress_pseudomonas";
    /** Constant reference to <code>Biotic_stress_Radopholus</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_RADOPHOLUS = "Biotic_stress_Radopholus";
    /** Constant reference to <code>Biotic_stress_Pratylenchuscof</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSCOF = "Biotic_stress_Pratylenchuscof";
    /** Constant reference to <code>Biotic_stress_Pratylenchusgood</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSGOOD = "Biotic_stress_Pratylenchusgood";
    /** Constant reference to <code>Biotic_stress_cosmopolites</code> property */
    public static final String ARTICLE_NAME_BIOTIC_STRESS_COSMOPOLITES = "Biotic_stress_cosmopolites";
    /** Constant reference to <code>Abiotic_stress_Lowtemp</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_LOWTEMP = "Abiotic_stress_Lowtemp";
    /** Constant reference to <code>Abiotic_stress_Drought</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_DROUGHT = "Abiotic_stress_Drought";
    /** Constant reference to <code>Abiotic_stress_Flooding</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_FLOODING = "Abiotic_stress_Flooding";
    /** Constant reference to <code>Abiotic_stress_Mineraldef</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_MINERALDEF = "Abiotic_stress_Mineraldef";
    /** Constant reference to <code>Abiotic_stress_Winds</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_WINDS = "Abiotic_stress_Winds";
    /** Constant reference to <code>Abiotic_stress_Soilacidity</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_SOILACIDITY = "Abiotic_stress_Soilacidity";
    /** Constant reference to <code>Abiotic_stress_Manganesetox</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_MANGANESETOX = "Abiotic_stress_Manganesetox";
    /** Constant reference to <code>Abiotic_stress_Hightemp</code> property */
    public static final String ARTICLE_NAME_ABIOTIC_STRESS_HIGHTEMP = "Abiotic_stress_Hightemp";
    
    /**
     * Every property is optional. Null means absent, and toString and toXML skip null fields, so
     * an unset property leaves no trace in either output. The fields are protected, so a subclass
     * may assign them directly. That skips the setName call in the setters, and an object stored
     * that way keeps whatever name it already had.
     */
    protected MobyString Biotic_stress_Yellowsig;
    /**
     * Java identifiers cannot hold a colon, so these four fields use an underscore where their
     * article names use one. For example, field mcpd_ORIGCTY has article name "mcpd:ORIGCTY". The
     * colon spelling is the one given to the stored MobyString by setName in each setter.
     */
    protected MobyString mcpd_ORIGCTY;
    protected MobyString mgis_SECTION;
    protected MobyString mcpd_SPECIES;
    protected MobyString mcpd_COLLCODE;
    protected MobyString Biotic_stress_Blacksig;
    protected MobyString Biotic_stress_Fusarium;
    protected MobyString Biotic_stress_pseudomonas;
    protected MobyString Biotic_stress_Radopholus;
    protected MobyString Biotic_stress_Pratylenchuscof;
    protected MobyString Biotic_stress_Pratylenchusgood;
    protected MobyString Biotic_stress_cosmopolites;
    protected MobyString Abiotic_stress_Lowtemp;
    protected MobyString Abiotic_stress_Drought;
    protected MobyString Abiotic_stress_Flooding;
    protected MobyString Abiotic_stress_Mineraldef;
    protected MobyString Abiotic_stress_Winds;
    protected MobyString Abiotic_stress_Soilacidity;
    protected MobyString Abiotic_stress_Manganesetox;
    /**
     * Adding a property takes a field, an article name constant, the four accessors, and an entry
     * in both toString and toXML. A field missing from either method is stored but never shows up
     * in that output.
     */
    protected MobyString Abiotic_stress_Hightemp;

    /**
     * Text form: the superclass text first, then each present property rendered with format(1), in
     * the same order toXML uses. With no property set, only the superclass text is returned.
     */
    public String toString () {
        StringBuffer buf = new StringBuffer();
        // The superclass text goes first so the property lines follow it. An object with no
        // properties still yields that part.
        buf.append(super.toString());
        if (Biotic_stress_Yellowsig != null)
            buf.append(Biotic_stress_Yellowsig.format(1));
        if (mcpd_ORIGCTY != null)
            buf.append(mcpd_ORIGCTY.format(1));
        if (mgis_SECTION != null)
            buf.append(mgis_SECTION.format(1));
        if (mcpd_SPECIES != null)
            buf.append(mcpd_SPECIES.format(1));
        if (mcpd_COLLCODE != null)
            buf.append(mcpd_COLLCODE.format(1));
        if (Biotic_stress_Blacksig != null)
            buf.append(Biotic_stress_Blacksig.format(1));
        if (Biotic_stress_Fusarium != null)
            buf.append(Biotic_stress_Fusarium.format(1));
        if (Biotic_stress_pseudomonas != null)
            buf.append(Biotic_stress_pseudomonas.format(1));
        if (Biotic_stress_Radopholus != null)
            buf.append(Biotic_stress_Radopholus.format(1));
        if (Biotic_stress_Pratylenchuscof != null)
            buf.append(Biotic_stress_Pratylenchuscof.format(1));
        if (Biotic_stress_Pratylenchusgood != null)
            buf.append(Biotic_stress_Pratylenchusgood.format(1));
        if (Biotic_stress_cosmopolites != null)
            buf.append(Biotic_stress_cosmopolites.format(1));
        if (Abiotic_stress_Lowtemp != null)
            buf.append(Abiotic_stress_Lowtemp.format(1));
        if (Abiotic_stress_Drought != null)
            buf.append(Abiotic_stress_Drought.format(1));
        if (Abiotic_stress_Flooding != null)
            buf.append(Abiotic_stress_Flooding.format(1));
        if (Abiotic_stress_Mineraldef != null)
            buf.append(Abiotic_stress_Mineraldef.format(1));
        if (Abiotic_stress_Winds != null)
            buf.append(Abiotic_stress_Winds.format(1));
        if (Abiotic_stress_Soilacidity != null)
            buf.append(Abiotic_stress_Soilacidity.format(1));
        if (Abiotic_stress_Manganesetox != null)
            buf.append(Abiotic_stress_Manganesetox.format(1));
        if (Abiotic_stress_Hightemp != null)
            buf.append(Abiotic_stress_Hightemp.format(1));
        return new String(buf);
    }

    /**
     * Builds on the element the superclass returns and renames it to DATA_TYPE_NAME. Children are
     * appended in this fixed declaration order, whatever order the setters were called in.
     * Reordering these blocks changes the child order of every element produced.
     */
    public Element toXML () {
        Element elem = super.toXML();
        // The rename is applied to the element super.toXML returned. Anything the superclass
        // already put in it stays, and addContent appends after it, so superclass content comes
        // before the property children.
        elem.setName(DATA_TYPE_NAME);
        // Each child comes from the property object as it stands at this moment. Its naming is
        // whatever setName last gave it, which is the matching article name when it was set
        // through the setter.
        if (Biotic_stress_Yellowsig != null)
            elem.addContent(Biotic_stress_Yellowsig.toXML());
        if (mcpd_ORIGCTY != null)
            elem.addContent(mcpd_ORIGCTY.toXML());
        if (mgis_SECTION != null)
            elem.addContent(mgis_SECTION.toXML());
        if (mcpd_SPECIES != null)
            elem.addContent(mcpd_SPECIES.toXML());
        if (mcpd_COLLCODE != null)
            elem.addContent(mcpd_COLLCODE.toXML());
        if (Biotic_stress_Blacksig != null)
            elem.addContent(Biotic_stress_Blacksig.toXML());
        if (Biotic_stress_Fusarium != null)
            elem.addContent(Biotic_stress_Fusarium.toXML());
        if (Biotic_stress_pseudomonas != null)
            elem.addContent(Biotic_stress_pseudomonas.toXML());
        if (Biotic_stress_Radopholus != null)
            elem.addContent(Biotic_stress_Radopholus.toXML());
        if (Biotic_stress_Pratylenchuscof != null)
            elem.addContent(Biotic_stress_Pratylenchuscof.toXML());
        if (Biotic_stress_Pratylenchusgood != null)
            elem.addContent(Biotic_stress_Pratylenchusgood.toXML());
        if (Biotic_stress_cosmopolites != null)
            elem.addContent(Biotic_stress_cosmopolites.toXML());
        if (Abiotic_stress_Lowtemp != null)
            elem.addContent(Abiotic_stress_Lowtemp.toXML());
        if (Abiotic_stress_Drought != null)
            elem.addContent(Abiotic_stress_Drought.toXML());
        if (Abiotic_stress_Flooding != null)
            elem.addContent(Abiotic_stress_Flooding.toXML());
        if (Abiotic_stress_Mineraldef != null)
            elem.addContent(Abiotic_stress_Mineraldef.toXML());
        if (Abiotic_stress_Winds != null)
            elem.addContent(Abiotic_stress_Winds.toXML());
        if (Abiotic_stress_Soilacidity != null)
            elem.addContent(Abiotic_stress_Soilacidity.toXML());
        if (Abiotic_stress_Manganesetox != null)
            elem.addContent(Abiotic_stress_Manganesetox.toXML());
        if (Abiotic_stress_Hightemp != null)
            elem.addContent(Abiotic_stress_Hightemp.toXML());
        // This is the same element object the superclass produced, now renamed and extended. No
        // separate wrapper is created.
        return elem;
    }

    /**
     * Accessor for the <code>Biotic_stress_Yellowsig</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Yellowsig (MobyString value) {
        // The argument object itself is renamed and stored, not a copy, so the caller's reference
        // sees the new article name too. If one MobyString is passed to two different setters,
        // both fields point at the same object, named after whichever setter ran last. Both then
        // carry that one name in toString and toXML. A null argument clears the property.
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_YELLOWSIG);
        this.Biotic_stress_Yellowsig = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Yellowsig</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Yellowsig () {
        // Returns the stored object itself. Changing its name or value through this reference
        // changes what toString and toXML produce later, and can undo the article name the setter
        // gave it.
        return this.Biotic_stress_Yellowsig;
    }

    /**
     * Accessor for the <code>Biotic_stress_Yellowsig</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Yellowsig (String value) {
        // Null clears the property rather than storing an empty MobyString, so the property drops
        // out of toString and toXML. Any non-null string, "" included, is wrapped and counts as
        // present. Going through the MobyString setter applies the article name to the wrapper.
        if (value == null)
            this.Biotic_stress_Yellowsig = null;
        else
            this.set_Biotic_stress_Yellowsig(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Yellowsig</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Yellowsig () {
        // An absent property reads as "", the same as a property set to "". Call
        // getMoby_Biotic_stress_Yellowsig and test for null to tell the two apart.
        if (this.Biotic_stress_Yellowsig == null)
            return "";
        return this.Biotic_stress_Yellowsig.getValue();
    }

    /**
     * Accessor for the <code>mcpd_ORIGCTY</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_ORIGCTY (MobyString value) {
        // Stores the value under "mcpd:ORIGCTY", with the colon, not the field's underscore
        // spelling.
        if (value != null)
            value.setName(ARTICLE_NAME_MCPD_ORIGCTY);
        this.mcpd_ORIGCTY = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>mcpd_ORIGCTY</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_mcpd_ORIGCTY () {
        return this.mcpd_ORIGCTY;
    }

    /**
     * Accessor for the <code>mcpd_ORIGCTY</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_ORIGCTY (String value) {
        // Clears the field directly, without calling the MobyString setter. Either path leaves the
        // field null, so the property is absent afterwards.
        if (value == null)
            this.mcpd_ORIGCTY = null;
        else
            this.set_mcpd_ORIGCTY(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>mcpd_ORIGCTY</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_mcpd_ORIGCTY () {
        // Returns "" both when nothing is set and when "" was set. getMoby_mcpd_ORIGCTY tells the
        // two cases apart.
        if (this.mcpd_ORIGCTY == null)
            return "";
        return this.mcpd_ORIGCTY.getValue();
    }

    /**
     * Accessor for the <code>mgis_SECTION</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mgis_SECTION (MobyString value) {
        // Stores the value under "mgis:SECTION", with the colon, not the field's underscore
        // spelling.
        if (value != null)
            value.setName(ARTICLE_NAME_MGIS_SECTION);
        this.mgis_SECTION = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>mgis_SECTION</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_mgis_SECTION () {
        return this.mgis_SECTION;
    }

    /**
     * Accessor for the <code>mgis_SECTION</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mgis_SECTION (String value) {
        if (value == null)
            this.mgis_SECTION = null;
        else
            this.set_mgis_SECTION(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>mgis_SECTION</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_mgis_SECTION () {
        if (this.mgis_SECTION == null)
            return "";
        return this.mgis_SECTION.getValue();
    }

    /**
     * Accessor for the <code>mcpd_SPECIES</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_SPECIES (MobyString value) {
        // Stores the value under "mcpd:SPECIES", with the colon, not the field's underscore
        // spelling.
        if (value != null)
            value.setName(ARTICLE_NAME_MCPD_SPECIES);
        this.mcpd_SPECIES = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>mcpd_SPECIES</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_mcpd_SPECIES () {
        return this.mcpd_SPECIES;
    }

    /**
     * Accessor for the <code>mcpd_SPECIES</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_SPECIES (String value) {
        if (value == null)
            this.mcpd_SPECIES = null;
        else
            this.set_mcpd_SPECIES(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>mcpd_SPECIES</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_mcpd_SPECIES () {
        if (this.mcpd_SPECIES == null)
            return "";
        return this.mcpd_SPECIES.getValue();
    }

    /**
     * Accessor for the <code>mcpd_COLLCODE</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_COLLCODE (MobyString value) {
        // Stores the value under "mcpd:COLLCODE", with the colon, not the field's underscore
        // spelling.
        if (value != null)
            value.setName(ARTICLE_NAME_MCPD_COLLCODE);
        this.mcpd_COLLCODE = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>mcpd_COLLCODE</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_mcpd_COLLCODE () {
        return this.mcpd_COLLCODE;
    }

    /**
     * Accessor for the <code>mcpd_COLLCODE</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_mcpd_COLLCODE (String value) {
        if (value == null)
            this.mcpd_COLLCODE = null;
        else
            this.set_mcpd_COLLCODE(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>mcpd_COLLCODE</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_mcpd_COLLCODE () {
        if (this.mcpd_COLLCODE == null)
            return "";
        return this.mcpd_COLLCODE.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_Blacksig</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Blacksig (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_BLACKSIG);
        this.Biotic_stress_Blacksig = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Blacksig</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Blacksig () {
        return this.Biotic_stress_Blacksig;
    }

    /**
     * Accessor for the <code>Biotic_stress_Blacksig</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Blacksig (String value) {
        if (value == null)
            this.Biotic_stress_Blacksig = null;
        else
            this.set_Biotic_stress_Blacksig(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Blacksig</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Blacksig () {
        if (this.Biotic_stress_Blacksig == null)
            return "";
        return this.Biotic_stress_Blacksig.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_Fusarium</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Fusarium (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_FUSARIUM);
        this.Biotic_stress_Fusarium = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Fusarium</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Fusarium () {
        return this.Biotic_stress_Fusarium;
    }

    /**
     * Accessor for the <code>Biotic_stress_Fusarium</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Fusarium (String value) {
        if (value == null)
            this.Biotic_stress_Fusarium = null;
        else
            this.set_Biotic_stress_Fusarium(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Fusarium</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Fusarium () {
        if (this.Biotic_stress_Fusarium == null)
            return "";
        return this.Biotic_stress_Fusarium.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_pseudomonas</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_pseudomonas (MobyString value) {
        // The article name keeps the lower-case "pseudomonas" exactly as in
        // ARTICLE_NAME_BIOTIC_STRESS_PSEUDOMONAS. Renaming the constant's value changes the name
        // put on every value stored here.
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_PSEUDOMONAS);
        this.Biotic_stress_pseudomonas = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_pseudomonas</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_pseudomonas () {
        return this.Biotic_stress_pseudomonas;
    }

    /**
     * Accessor for the <code>Biotic_stress_pseudomonas</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_pseudomonas (String value) {
        if (value == null)
            this.Biotic_stress_pseudomonas = null;
        else
            this.set_Biotic_stress_pseudomonas(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_pseudomonas</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_pseudomonas () {
        if (this.Biotic_stress_pseudomonas == null)
            return "";
        return this.Biotic_stress_pseudomonas.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_Radopholus</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Radopholus (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_RADOPHOLUS);
        this.Biotic_stress_Radopholus = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Radopholus</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Radopholus () {
        return this.Biotic_stress_Radopholus;
    }

    /**
     * Accessor for the <code>Biotic_stress_Radopholus</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Radopholus (String value) {
        if (value == null)
            this.Biotic_stress_Radopholus = null;
        else
            this.set_Biotic_stress_Radopholus(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Radopholus</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Radopholus () {
        if (this.Biotic_stress_Radopholus == null)
            return "";
        return this.Biotic_stress_Radopholus.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_Pratylenchuscof</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Pratylenchuscof (MobyString value) {
        // This article name and the one in set_Biotic_stress_Pratylenchusgood differ only in their
        // endings. Passing the same MobyString to both setters leaves it named after the later
        // call.
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSCOF);
        this.Biotic_stress_Pratylenchuscof = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Pratylenchuscof</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Pratylenchuscof () {
        return this.Biotic_stress_Pratylenchuscof;
    }

    /**
     * Accessor for the <code>Biotic_stress_Pratylenchuscof</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Pratylenchuscof (String value) {
        if (value == null)
            this.Biotic_stress_Pratylenchuscof = null;
        else
            this.set_Biotic_stress_Pratylenchuscof(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Pratylenchuscof</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Pratylenchuscof () {
        if (this.Biotic_stress_Pratylenchuscof == null)
            return "";
        return this.Biotic_stress_Pratylenchuscof.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_Pratylenchusgood</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Pratylenchusgood (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_PRATYLENCHUSGOOD);
        this.Biotic_stress_Pratylenchusgood = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_Pratylenchusgood</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_Pratylenchusgood () {
        return this.Biotic_stress_Pratylenchusgood;
    }

    /**
     * Accessor for the <code>Biotic_stress_Pratylenchusgood</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_Pratylenchusgood (String value) {
        if (value == null)
            this.Biotic_stress_Pratylenchusgood = null;
        else
            this.set_Biotic_stress_Pratylenchusgood(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_Pratylenchusgood</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_Pratylenchusgood () {
        if (this.Biotic_stress_Pratylenchusgood == null)
            return "";
        return this.Biotic_stress_Pratylenchusgood.getValue();
    }

    /**
     * Accessor for the <code>Biotic_stress_cosmopolites</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_cosmopolites (MobyString value) {
        // The article name keeps the lower-case "cosmopolites" exactly as in
        // ARTICLE_NAME_BIOTIC_STRESS_COSMOPOLITES. The field and article name are spelled alike
        // here, unlike the four colon-named properties.
        if (value != null)
            value.setName(ARTICLE_NAME_BIOTIC_STRESS_COSMOPOLITES);
        this.Biotic_stress_cosmopolites = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Biotic_stress_cosmopolites</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Biotic_stress_cosmopolites () {
        return this.Biotic_stress_cosmopolites;
    }

    /**
     * Accessor for the <code>Biotic_stress_cosmopolites</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Biotic_stress_cosmopolites (String value) {
        if (value == null)
            this.Biotic_stress_cosmopolites = null;
        else
            this.set_Biotic_stress_cosmopolites(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Biotic_stress_cosmopolites</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Biotic_stress_cosmopolites () {
        if (this.Biotic_stress_cosmopolites == null)
            return "";
        return this.Biotic_stress_cosmopolites.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Lowtemp</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Lowtemp (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_LOWTEMP);
        this.Abiotic_stress_Lowtemp = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Lowtemp</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Lowtemp () {
        return this.Abiotic_stress_Lowtemp;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Lowtemp</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Lowtemp (String value) {
        if (value == null)
            this.Abiotic_stress_Lowtemp = null;
        else
            this.set_Abiotic_stress_Lowtemp(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Lowtemp</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Lowtemp () {
        if (this.Abiotic_stress_Lowtemp == null)
            return "";
        return this.Abiotic_stress_Lowtemp.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Drought</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Drought (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_DROUGHT);
        this.Abiotic_stress_Drought = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Drought</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Drought () {
        return this.Abiotic_stress_Drought;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Drought</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Drought (String value) {
        if (value == null)
            this.Abiotic_stress_Drought = null;
        else
            this.set_Abiotic_stress_Drought(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Drought</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Drought () {
        if (this.Abiotic_stress_Drought == null)
            return "";
        return this.Abiotic_stress_Drought.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Flooding</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Flooding (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_FLOODING);
        this.Abiotic_stress_Flooding = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Flooding</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Flooding () {
        return this.Abiotic_stress_Flooding;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Flooding</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Flooding (String value) {
        if (value == null)
            this.Abiotic_stress_Flooding = null;
        else
            this.set_Abiotic_stress_Flooding(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Flooding</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Flooding () {
        if (this.Abiotic_stress_Flooding == null)
            return "";
        return this.Abiotic_stress_Flooding.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Mineraldef</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Mineraldef (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_MINERALDEF);
        this.Abiotic_stress_Mineraldef = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Mineraldef</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Mineraldef () {
        return this.Abiotic_stress_Mineraldef;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Mineraldef</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Mineraldef (String value) {
        if (value == null)
            this.Abiotic_stress_Mineraldef = null;
        else
            this.set_Abiotic_stress_Mineraldef(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Mineraldef</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Mineraldef () {
        if (this.Abiotic_stress_Mineraldef == null)
            return "";
        return this.Abiotic_stress_Mineraldef.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Winds</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Winds (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_WINDS);
        this.Abiotic_stress_Winds = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Winds</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Winds () {
        return this.Abiotic_stress_Winds;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Winds</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Winds (String value) {
        if (value == null)
            this.Abiotic_stress_Winds = null;
        else
            this.set_Abiotic_stress_Winds(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Winds</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Winds () {
        if (this.Abiotic_stress_Winds == null)
            return "";
        return this.Abiotic_stress_Winds.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Soilacidity</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Soilacidity (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_SOILACIDITY);
        this.Abiotic_stress_Soilacidity = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Soilacidity</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Soilacidity () {
        return this.Abiotic_stress_Soilacidity;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Soilacidity</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Soilacidity (String value) {
        if (value == null)
            this.Abiotic_stress_Soilacidity = null;
        else
            this.set_Abiotic_stress_Soilacidity(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Soilacidity</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Soilacidity () {
        if (this.Abiotic_stress_Soilacidity == null)
            return "";
        return this.Abiotic_stress_Soilacidity.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Manganesetox</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Manganesetox (MobyString value) {
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_MANGANESETOX);
        this.Abiotic_stress_Manganesetox = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Manganesetox</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Manganesetox () {
        return this.Abiotic_stress_Manganesetox;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Manganesetox</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Manganesetox (String value) {
        if (value == null)
            this.Abiotic_stress_Manganesetox = null;
        else
            this.set_Abiotic_stress_Manganesetox(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Manganesetox</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Manganesetox () {
        if (this.Abiotic_stress_Manganesetox == null)
            return "";
        return this.Abiotic_stress_Manganesetox.getValue();
    }

    /**
     * Accessor for the <code>Abiotic_stress_Hightemp</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Hightemp (MobyString value) {
        // Last property in the fixed order, so when present it is the final child in toXML and the
        // final part of toString.
        if (value != null)
            value.setName(ARTICLE_NAME_ABIOTIC_STRESS_HIGHTEMP);
        this.Abiotic_stress_Hightemp = value;
    }

    /**
     * Accessor that returns a moby object value of the
     * <code>Abiotic_stress_Hightemp</code> property.
     * @return a <code>MobyString</code> object value of the property.
     */
    public MobyString getMoby_Abiotic_stress_Hightemp () {
        return this.Abiotic_stress_Hightemp;
    }

    /**
     * Accessor for the <code>Abiotic_stress_Hightemp</code> property.
     * @param value Value to set property to.
     * @return void
     */
    public void set_Abiotic_stress_Hightemp (String value) {
        if (value == null)
            this.Abiotic_stress_Hightemp = null;
        else
            this.set_Abiotic_stress_Hightemp(new MobyString(value));
    }

    /**
     * Accessor that returns a string value of the 
     * <code>Abiotic_stress_Hightemp</code> property.
     * @return a <code>String</code> value of the property.
     */
    public String get_Abiotic_stress_Hightemp () {
        // An absent property reads as "", like every other string getter here.
        // getMoby_Abiotic_stress_Hightemp returns null in that case instead.
        if (this.Abiotic_stress_Hightemp == null)
            return "";
        return this.Abiotic_stress_Hightemp.getValue();
    }

}

/*
 * Holds five repeatable text values (autor, date, fasta, groupCod, projectName), each kept as a
 * Vector of MobyString and emitted after whatever the MobyObject parent produces. For each
 * article, the MobyString setter renames the given object to the article name and appends it. The
 * String setter wraps non-null text in a new MobyString and delegates to it, and the array setters
 * first replace the Vector and then append each entry. toString and toXML walk the five Vectors in
 * a fixed order, so output keeps both article order and insertion order. The Vectors are created
 * by the constructor, and every accessor relies on them being non-null.
 */
package org.brivatec.shared.datatypes;

/**
 * Name <b>org.brivatec.shared.datatypes.FastaConsensiFromGroup2</b>
 * <p>
 *
 * Holds author, date, fasta, group code and project name values.
 * <p>
 *
 */
public class FastaConsensiFromGroup2 extends MobyObject { 
    /******************************************************************
     * Static data type name
     ******************************************************************/
    private static final java.lang.String DATA_TYPE_NAME        = "FastaConsensiFromGroup2";

    /******************************************************************
     * Names of the contained elements
     ******************************************************************/
    public static final java.lang.String ARTICLE_NAME_AUTOR   = "autor";
    /**
     * Each setter renames every stored MobyString to the matching constant; for example,
     * set_date("x") stores a MobyString whose name is "date".
     */
    public static final java.lang.String ARTICLE_NAME_DATE   = "date";
    public static final java.lang.String ARTICLE_NAME_FASTA   = "fasta";
    public static final java.lang.String ARTICLE_NAME_GROUPCOD   = "groupCod";
    public static final java.lang.String ARTICLE_NAME_PROJECTNAME   = "projectName";

    /******************************************************************
     * Private fields to hold the elements of this data type
     ******************************************************************/
    protected java.util.Vector autor;
    /**
     * Each Vector holds MobyString objects in the order the setters appended them, so an article
     * may hold several values or none. Once the constructor has run, no Vector is null.
     */
    protected java.util.Vector date;
    protected java.util.Vector fasta;
    protected java.util.Vector groupCod;
    protected java.util.Vector projectName;

    /******************************************************************
     * Returns a text version of this class
     ******************************************************************/
    public java.lang.String toString() {
        // The parent's text comes first, then each stored value's format(1) text, with articles in
        // field order.
        java.lang.StringBuffer returner = new java.lang.StringBuffer();
        returner.append(super.toString());

        // An empty Vector adds nothing, so an article with no values leaves no trace in the text.
        for (java.util.Enumeration e = this.autor.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.MobyString)e.nextElement()).format(1)); 
        }
        for (java.util.Enumeration e = this.date.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.MobyString)e.nextElement()).format(1)); 
        }
        for (java.util.Enumeration e = this.fasta.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.MobyString)e.nextElement()).format(1)); 
        }
        for (java.util.Enumeration e = this.groupCod.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.MobyString)e.nextElement()).format(1)); 
        }
        for (java.util.Enumeration e = this.projectName.elements(); e.hasMoreElements();) { 
            returner.append(((org.brivatec.shared.datatypes.MobyString)e.nextElement()).format(1)); 
        }

        return new String(returner);
    }
    /******************************************************************
     * Returns a JDOM Element for this class
     ******************************************************************/
    public org.jdom.Element toXML() {
        // The parent builds the element and its base content, which is then renamed so the result
        // carries this type's name instead of the parent's.
        org.jdom.Element e = super.toXML();
        e.setName("FastaConsensiFromGroup2");

        // Children follow field order and, within one article, the order the setters appended
        // them; for example, two set_autor calls and then one set_date give autor, autor, date.
        for (java.util.Enumeration ee = this.autor.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.MobyString)ee.nextElement()).toXML());
        }
        for (java.util.Enumeration ee = this.date.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.MobyString)ee.nextElement()).toXML());
        }
        for (java.util.Enumeration ee = this.fasta.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.MobyString)ee.nextElement()).toXML());
        }
        for (java.util.Enumeration ee = this.groupCod.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.MobyString)ee.nextElement()).toXML());
        }
        for (java.util.Enumeration ee = this.projectName.elements(); ee.hasMoreElements();) { 
            e.addContent(((org.brivatec.shared.datatypes.MobyString)ee.nextElement()).toXML());
        }

        return e;
    }

    /******************************************************************
     * Accessor methods.
     ******************************************************************/
    public void set_autor(org.brivatec.shared.datatypes.MobyString autor) {
        // The given object itself is renamed and stored, not a copy. If the same instance is
        // passed to another setter, it is renamed there too. A null argument is ignored.
        if (autor == null) { return; }
        autor.setName(ARTICLE_NAME_AUTOR);
        // addElement appends, so repeated calls accumulate values; only the array setters clear
        // the list.
        this.autor.addElement(autor);
    }
    /**
     * Replaces the whole list: earlier values are dropped even if the array is empty. The Vector
     * is swapped before the array's length is read, so a null array empties the list and then
     * throws NullPointerException.
     */
    public void set_autor(org.brivatec.shared.datatypes.MobyString[] autor) {
        // Create a new vector.
        this.autor = new java.util.Vector();

        for (int pos=0; pos < autor.length; pos++) {
            // Each entry goes through the single-value setter, so null entries are skipped and the
            // rest are renamed; for example, {a, null, b} leaves size_autor() at 2.
            this.set_autor(autor[pos]);
        }
    }
    /**
     * The returned array is new, so resizing or refilling it leaves the list alone, but its slots
     * hold the stored MobyString objects themselves.
     */
    public org.brivatec.shared.datatypes.MobyString[] getMoby_autor() {
        org.brivatec.shared.datatypes.MobyString[] returner = new org.brivatec.shared.datatypes.MobyString[this.autor.size()];
        this.autor.copyInto(returner);

        return returner;
    }
    /**
     * Can be lower than the length of the array last passed in, because null entries are skipped.
     */
    public int size_autor() {
        return this.autor.size();
    }
    /**
     * A null String is ignored and the list is left unchanged; other text becomes a new MobyString
     * appended under the name autor.
     */
    public void set_autor(String autor) {
        if (autor == null) {
            return;
        }
        set_autor( new org.brivatec.shared.datatypes.MobyString(autor));
    }
    /**
     * String form of the array setter: the list is replaced, null entries are skipped, and each
     * remaining text gets its own MobyString.
     */
    public void set_autor(String[] autor) {
        // Create a new vector.
        this.autor = new java.util.Vector();

        for (int pos = 0; pos < autor.length; pos++) {
            this.set_autor( autor[pos]);
        }
    }
    /**
     * Reads each stored value's text with getValue, index by index, so the result matches
     * getMoby_autor in length and order; an empty list gives an empty array.
     */
    public String[] get_autor() {
        String[] returner = new String[this.autor.size()];
        for (int pos=0; pos < this.autor.size(); pos++) {
            returner[pos] = ((org.brivatec.shared.datatypes.MobyString)this.autor.elementAt(pos)).getValue();
        }

        return returner;
    }

    /**
     * Same append rule as set_autor: the object is renamed to date and added, and a null is
     * ignored.
     */
    public void set_date(org.brivatec.shared.datatypes.MobyString date) {
        if (date == null) { return; }
        date.setName(ARTICLE_NAME_DATE);
        this.date.addElement(date);
    }
    /**
     * Discards all earlier dates before appending the array's non-null entries.
     */
    public void set_date(org.brivatec.shared.datatypes.MobyString[] date) {
        // Create a new vector.
        this.date = new java.util.Vector();

        for (int pos=0; pos < date.length; pos++) {
            this.set_date(date[pos]);
        }
    }
    /**
     * A new array, but its elements are the stored objects.
     */
    public org.brivatec.shared.datatypes.MobyString[] getMoby_date() {
        org.brivatec.shared.datatypes.MobyString[] returner = new org.brivatec.shared.datatypes.MobyString[this.date.size()];
        this.date.copyInto(returner);

        return returner;
    }
    public int size_date() {
        return this.date.size();
    }
    /**
     * Null is ignored; other text is wrapped and appended under the name date.
     */
    public void set_date(String date) {
        if (date == null) {
            return;
        }
        set_date( new org.brivatec.shared.datatypes.MobyString(date));
    }
    public void set_date(String[] date) {
        // Create a new vector.
        this.date = new java.util.Vector();

        for (int pos = 0; pos < date.length; pos++) {
            this.set_date( date[pos]);
        }
    }
    /**
     * Texts come back in insertion order; with no dates the result is an empty array, not null.
     */
    public String[] get_date() {
        String[] returner = new String[this.date.size()];
        for (int pos=0; pos < this.date.size(); pos++) {
            returner[pos] = ((org.brivatec.shared.datatypes.MobyString)this.date.elementAt(pos)).getValue();
        }

        return returner;
    }

    /**
     * Appends under the name fasta; calling it twice keeps both values.
     */
    public void set_fasta(org.brivatec.shared.datatypes.MobyString fasta) {
        if (fasta == null) { return; }
        fasta.setName(ARTICLE_NAME_FASTA);
        this.fasta.addElement(fasta);
    }
    /**
     * Replaces all fasta values; null entries in the array are skipped.
     */
    public void set_fasta(org.brivatec.shared.datatypes.MobyString[] fasta) {
        // Create a new vector.
        this.fasta = new java.util.Vector();

        for (int pos=0; pos < fasta.length; pos++) {
            this.set_fasta(fasta[pos]);
        }
    }
    public org.brivatec.shared.datatypes.MobyString[] getMoby_fasta() {
        org.brivatec.shared.datatypes.MobyString[] returner = new org.brivatec.shared.datatypes.MobyString[this.fasta.size()];
        this.fasta.copyInto(returner);

        return returner;
    }
    public int size_fasta() {
        return this.fasta.size();
    }
    /**
     * Null is ignored; other text is wrapped and appended as a fasta value.
     */
    public void set_fasta(String fasta) {
        if (fasta == null) {
            return;
        }
        set_fasta( new org.brivatec.shared.datatypes.MobyString(fasta));
    }
    public void set_fasta(String[] fasta) {
        // Create a new vector.
        this.fasta = new java.util.Vector();

        for (int pos = 0; pos < fasta.length; pos++) {
            this.set_fasta( fasta[pos]);
        }
    }
    /**
     * Returns the fasta texts in the order they were appended.
     */
    public String[] get_fasta() {
        String[] returner = new String[this.fasta.size()];
        for (int pos=0; pos < this.fasta.size(); pos++) {
            returner[pos] = ((org.brivatec.shared.datatypes.MobyString)this.fasta.elementAt(pos)).getValue();
        }

        return returner;
    }

    /**
     * Appends under the name groupCod; a null is ignored.
     */
    public void set_groupCod(org.brivatec.shared.datatypes.MobyString groupCod) {
        if (groupCod == null) { return; }
        groupCod.setName(ARTICLE_NAME_GROUPCOD);
        this.groupCod.addElement(groupCod);
    }
    /**
     * Replaces all groupCod values with the array's non-null entries.
     */
    public void set_groupCod(org.brivatec.shared.datatypes.MobyString[] groupCod) {
        // Create a new vector.
        this.groupCod = new java.util.Vector();

        for (int pos=0; pos < groupCod.length; pos++) {
            this.set_groupCod(groupCod[pos]);
        }
    }
    public org.brivatec.shared.datatypes.MobyString[] getMoby_groupCod() {
        org.brivatec.shared.datatypes.MobyString[] returner = new org.brivatec.shared.datatypes.MobyString[this.groupCod.size()];
        this.groupCod.copyInto(returner);

        return returner;
    }
    public int size_groupCod() {
        return this.groupCod.size();
    }
    /**
     * Null is ignored; other text is wrapped and appended as a groupCod value.
     */
    public void set_groupCod(String groupCod) {
        if (groupCod == null) {
            return;
        }
        set_groupCod( new org.brivatec.shared.datatypes.MobyString(groupCod));
    }
    public void set_groupCod(String[] groupCod) {
        // Create a new vector.
        this.groupCod = new java.util.Vector();

        for (int pos = 0; pos < groupCod.length; pos++) {
            this.set_groupCod( groupCod[pos]);
        }
    }
    public String[] get_groupCod() {
        String[] returner = new String[this.groupCod.size()];
        for (int pos=0; pos < this.groupCod.size(); pos++) {
            returner[pos] = ((org.brivatec.shared.datatypes.MobyString)this.groupCod.elementAt(pos)).getValue();
        }

        return returner;
    }

    /**
     * Appends under the name projectName; a null is ignored.
     */
    public void set_projectName(org.brivatec.shared.datatypes.MobyString projectName) {
        if (projectName == null) { return; }
        projectName.setName(ARTICLE_NAME_PROJECTNAME);
        this.projectName.addElement(projectName);
    }
    /**
     * Replaces all projectName values with the array's non-null entries.
     */
    public void set_projectName(org.brivatec.shared.datatypes.MobyString[] projectName) {
        // Create a new vector.
        this.projectName = new java.util.Vector();

        for (int pos=0; pos < projectName.length; pos++) {
            this.set_projectName(projectName[pos]);
        }
    }
    public org.brivatec.shared.datatypes.MobyString[] getMoby_projectName() {
        org.brivatec.shared.datatypes.MobyString[] returner = new org.brivatec.shared.datatypes.MobyString[this.projectName.size()];
        this.projectName.copyInto(returner);

        return returner;
    }
    public int size_projectName() {
        return this.projectName.size();
    }
    /**
     * Null is ignored; other text is wrapped and appended as a projectName value.
     */
    public void set_projectName(String projectName) {
        if (projectName == null) {
            return;
        }
        set_projectName( new org.brivatec.shared.datatypes.MobyString(projectName));
    }
    public void set_projectName(String[] projectName) {
        // Create a new vector.
        this.projectName = new java.util.Vector();

        for (int pos = 0; pos < projectName.length; pos++) {
            this.set_projectName( projectName[pos]);
        }
    }
    /**
     * Returns the projectName texts in append order, or an empty array when none were set.
     */
    public String[] get_projectName() {
        String[] returner = new String[this.projectName.size()];
        for (int pos=0; pos < this.projectName.size(); pos++) {
            returner[pos] = ((org.brivatec.shared.datatypes.MobyString)this.projectName.elementAt(pos)).getValue();
        }

        return returner;
    }


    /******************************************************************
     * Initializes all private fields
     ******************************************************************/
    private final void initFields() {
        // Each article starts as an empty Vector, so toString, toXML and every getter work before
        // any setter is called.
        this.autor = new java.util.Vector();
        this.date = new java.util.Vector();
        this.fasta = new java.util.Vector();
        this.groupCod = new java.util.Vector();
        this.projectName = new java.util.Vector();

    }

    /******************************************************************
     * Default Constructor. Sets all collections to zero-length vectors
     ******************************************************************/
    public FastaConsensiFromGroup2() {
        // Runs initFields so a new object holds five empty lists, which the single-value setters
        // need before they can append.
        this.initFields();
    }
}

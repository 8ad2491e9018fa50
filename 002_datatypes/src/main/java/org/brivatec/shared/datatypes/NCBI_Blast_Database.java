package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type NCBI_Blast_Database.
 *
 */
public class NCBI_Blast_Database extends org.brivatec.shared.datatypes.MobyObject {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "NCBI_Blast_Database";

    /**
     * Each setter stamps these names onto its member, and they become the child element names in
     * toXML.
     */
    public static final String ARTICLE_NAME_TITLE = "title";
    public static final String ARTICLE_NAME_IDNUMBER = "idNumber";
    public static final String ARTICLE_NAME_PROTEINORNUCLEOTIDE = "proteinOrNucleotide";
    public static final String ARTICLE_NAME_FILEBASENAME = "fileBasename";
    public static final String ARTICLE_NAME_NUMSEQUENCES = "numSequences";
    public static final String ARTICLE_NAME_UNIXTIMESTAMP = "unixTimestamp";
    public static final String ARTICLE_NAME_COMMENT = "comment";

    // The data members
    /**
     * Member for the articlename title.
     */
    protected org.brivatec.shared.datatypes.MobyString title;
    /**
     * Member for the articlename idNumber.
     */
    protected org.brivatec.shared.datatypes.MobyInteger idNumber;
    /**
     * Member for the articlename proteinOrNucleotide.
     */
    protected org.brivatec.shared.datatypes.MobyString proteinOrNucleotide;
    /**
     * Member for the articlename fileBasename.
     */
    protected org.brivatec.shared.datatypes.MobyString fileBasename;
    /**
     * Member for the articlename numSequences.
     */
    protected org.brivatec.shared.datatypes.MobyInteger numSequences;
    /**
     * Member for the articlename unixTimestamp.
     */
    protected org.brivatec.shared.datatypes.MobyInteger unixTimestamp;
    /**
     * Member for the articlename comment.
     */
    protected org.brivatec.shared.datatypes.MobyString comment;



   /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        // Members print in a fixed order, title first and comment last. Unset members are skipped
        // rather than printed empty.
        if (title != null) buf.append (title.format(1));
        if (idNumber != null) buf.append (idNumber.format(1));
        if (proteinOrNucleotide != null) buf.append (proteinOrNucleotide.format(1));
        if (fileBasename != null) buf.append (fileBasename.format(1));
        if (numSequences != null) buf.append (numSequences.format(1));
        if (unixTimestamp != null) buf.append (unixTimestamp.format(1));
        if (comment != null) buf.append (comment.format(1));
        return new String (buf);
    } // toString



    /**
     * The XML creation method. Will create a Jdom Element containing the data
     * from this class.
     * @return Jdom Element with the data
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML ();
        // This replaces the superclass element name and keeps whatever content the superclass
        // added.
        elem.setName (DATA_TYPE_NAME);
        // Children follow the same fixed order as toString, and an unset member produces no
        // element at all.
        if (title != null) elem.addContent (title.toXML());
        if (idNumber != null) elem.addContent (idNumber.toXML());
        if (proteinOrNucleotide != null) elem.addContent (proteinOrNucleotide.toXML());
        if (fileBasename != null) elem.addContent (fileBasename.toXML());
        if (numSequences != null) elem.addContent (numSequences.toXML());
        if (unixTimestamp != null) elem.addContent (unixTimestamp.toXML());
        if (comment != null) elem.addContent (comment.toXML());
        return elem;
    } // toXML






    /**
     * Set method for that will set the MobyData for title.
     * @param value MobyString that contains the collection of data
     */
    public void set_title (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "title" whatever it was called before. Passing null
        // clears the member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_TITLE);
        this.title = value;
    } // set_title

   
    /**
     * The get method that will return the MobyData for title.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_title () {
        return this.title;
    } // getMoby_title



    /**
     * Set method for that will set the MobyData for title with a string.
     * @param value The String representation of the MobyData
     */
    public void set_title (final String value) {
        // Null clears the member instead of being wrapped, so get_title then returns "" and toXML
        // omits title.
        if (value == null) this.title = null;
        else this.set_title (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_title

    /**
     * The get method that will return the MobyData for title as a String.
     * @return The String represenation of this Article. 
     */
    public String get_title () {
        // An unset title reads as "". Use getMoby_title, which returns null, to tell unset apart
        // from set.
        if (this.title == null) return "";
        return this.title.getValue ();
    } // get_title



    /**
     * Set method for that will set the MobyData for idNumber.
     * @param value MobyInteger that contains the collection of data
     */
    public void set_idNumber (final org.brivatec.shared.datatypes.MobyInteger value) {
        // idNumber, numSequences and unixTimestamp take only a MobyInteger. This class has no
        // String setter or getter for them.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_IDNUMBER);
        this.idNumber = value;
    } // set_idNumber

   
    /**
     * The get method that will return the MobyData for idNumber.
     * @return MobyInteger that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyInteger getMoby_idNumber () {
        return this.idNumber;
    } // getMoby_idNumber




    /**
     * Set method for that will set the MobyData for proteinOrNucleotide.
     * @param value MobyString that contains the collection of data
     */
    public void set_proteinOrNucleotide (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "proteinOrNucleotide". Passing null clears the
        // member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_PROTEINORNUCLEOTIDE);
        this.proteinOrNucleotide = value;
    } // set_proteinOrNucleotide

   
    /**
     * The get method that will return the MobyData for proteinOrNucleotide.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_proteinOrNucleotide () {
        return this.proteinOrNucleotide;
    } // getMoby_proteinOrNucleotide



    /**
     * Set method for that will set the MobyData for proteinOrNucleotide with a string.
     * @param value The String representation of the MobyData
     */
    public void set_proteinOrNucleotide (final String value) {
        // Null clears the member rather than being wrapped in a MobyString.
        if (value == null) this.proteinOrNucleotide = null;
        else this.set_proteinOrNucleotide (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_proteinOrNucleotide

    /**
     * The get method that will return the MobyData for proteinOrNucleotide as a String.
     * @return The String represenation of this Article. 
     */
    public String get_proteinOrNucleotide () {
        // An unset value reads as ""; getMoby_proteinOrNucleotide returns null instead.
        if (this.proteinOrNucleotide == null) return "";
        return this.proteinOrNucleotide.getValue ();
    } // get_proteinOrNucleotide



    /**
     * Set method for that will set the MobyData for fileBasename.
     * @param value MobyString that contains the collection of data
     */
    public void set_fileBasename (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "fileBasename". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_FILEBASENAME);
        this.fileBasename = value;
    } // set_fileBasename

   
    /**
     * The get method that will return the MobyData for fileBasename.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_fileBasename () {
        return this.fileBasename;
    } // getMoby_fileBasename



    /**
     * Set method for that will set the MobyData for fileBasename with a string.
     * @param value The String representation of the MobyData
     */
    public void set_fileBasename (final String value) {
        // Null clears the member rather than being wrapped in a MobyString.
        if (value == null) this.fileBasename = null;
        else this.set_fileBasename (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_fileBasename

    /**
     * The get method that will return the MobyData for fileBasename as a String.
     * @return The String represenation of this Article. 
     */
    public String get_fileBasename () {
        // An unset value reads as ""; getMoby_fileBasename returns null instead.
        if (this.fileBasename == null) return "";
        return this.fileBasename.getValue ();
    } // get_fileBasename



    /**
     * Set method for that will set the MobyData for numSequences.
     * @param value MobyInteger that contains the collection of data
     */
    public void set_numSequences (final org.brivatec.shared.datatypes.MobyInteger value) {
        // This renames the caller's object to "numSequences". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_NUMSEQUENCES);
        this.numSequences = value;
    } // set_numSequences

   
    /**
     * The get method that will return the MobyData for numSequences.
     * @return MobyInteger that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyInteger getMoby_numSequences () {
        return this.numSequences;
    } // getMoby_numSequences




    /**
     * Set method for that will set the MobyData for unixTimestamp.
     * @param value MobyInteger that contains the collection of data
     */
    public void set_unixTimestamp (final org.brivatec.shared.datatypes.MobyInteger value) {
        // This renames the caller's object to "unixTimestamp". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_UNIXTIMESTAMP);
        this.unixTimestamp = value;
    } // set_unixTimestamp

   
    /**
     * The get method that will return the MobyData for unixTimestamp.
     * @return MobyInteger that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyInteger getMoby_unixTimestamp () {
        return this.unixTimestamp;
    } // getMoby_unixTimestamp




    /**
     * Set method for that will set the MobyData for comment.
     * @param value MobyString that contains the collection of data
     */
    public void set_comment (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "comment". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_Database.ARTICLE_NAME_COMMENT);
        this.comment = value;
    } // set_comment

   
    /**
     * The get method that will return the MobyData for comment.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_comment () {
        return this.comment;
    } // getMoby_comment



    /**
     * Set method for that will set the MobyData for comment with a string.
     * @param value The String representation of the MobyData
     */
    public void set_comment (final String value) {
        // Null clears the member rather than being wrapped in a MobyString.
        if (value == null) this.comment = null;
        else this.set_comment (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_comment

    /**
     * The get method that will return the MobyData for comment as a String.
     * @return The String represenation of this Article. 
     */
    public String get_comment () {
        // An unset comment reads as ""; getMoby_comment returns null instead.
        if (this.comment == null) return "";
        return this.comment.getValue ();
    } // get_comment

} // NCBI_Blast_Database

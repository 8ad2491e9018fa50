package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type Nj_Tree.
 *
 */
public class Nj_Tree extends org.brivatec.shared.datatypes.MobyObject {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "Nj_Tree";

    /**
     * The setters stamp these names onto the members, and they become the child element names.
     */
    public static final String ARTICLE_NAME_NEXUS = "Nexus";
    public static final String ARTICLE_NAME_TREE = "Tree";

    // The data members
    /**
     * Member for the articlename Nexus.
     */
    protected org.brivatec.shared.datatypes.MobyString Nexus;
    /**
     * Member for the articlename Tree.
     */
    protected org.brivatec.shared.datatypes.MobyString Tree;



   /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        // Nexus always comes before Tree, and either one is skipped when unset.
        if (Nexus != null) buf.append (Nexus.format(1));
        if (Tree != null) buf.append (Tree.format(1));
        return new String (buf);
    } // toString



    /**
     * The XML creation method. Will create a Jdom Element containing the data
     * from this class.
     * @return Jdom Element with the data
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML ();
        elem.setName (DATA_TYPE_NAME);
        // Children use the same order as toString, and an unset member produces no element.
        if (Nexus != null) elem.addContent (Nexus.toXML());
        if (Tree != null) elem.addContent (Tree.toXML());
        return elem;
    } // toXML






    /**
     * Set method for that will set the MobyData for Nexus.
     * @param value MobyString that contains the collection of data
     */
    public void set_Nexus (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "Nexus". Passing null clears the member.
        if (value != null) value.setName (Nj_Tree.ARTICLE_NAME_NEXUS);
        this.Nexus = value;
    } // set_Nexus

   
    /**
     * The get method that will return the MobyData for Nexus.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_Nexus () {
        return this.Nexus;
    } // getMoby_Nexus



    /**
     * Set method for that will set the MobyData for Nexus with a string.
     * @param value The String representation of the MobyData
     */
    public void set_Nexus (final String value) {
        // Null clears the member instead of being wrapped, so get_Nexus returns "" and toXML omits
        // it.
        if (value == null) this.Nexus = null;
        else this.set_Nexus (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_Nexus

    /**
     * The get method that will return the MobyData for Nexus as a String.
     * @return The String represenation of this Article. 
     */
    public String get_Nexus () {
        // An unset Nexus reads as ""; getMoby_Nexus returns null instead, which tells unset apart
        // from set.
        if (this.Nexus == null) return "";
        return this.Nexus.getValue ();
    } // get_Nexus



    /**
     * Set method for that will set the MobyData for Tree.
     * @param value MobyString that contains the collection of data
     */
    public void set_Tree (final org.brivatec.shared.datatypes.MobyString value) {
        // This renames the caller's object to "Tree". Passing null clears the member.
        if (value != null) value.setName (Nj_Tree.ARTICLE_NAME_TREE);
        this.Tree = value;
    } // set_Tree

   
    /**
     * The get method that will return the MobyData for Tree.
     * @return MobyString that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyString getMoby_Tree () {
        return this.Tree;
    } // getMoby_Tree



    /**
     * Set method for that will set the MobyData for Tree with a string.
     * @param value The String representation of the MobyData
     */
    public void set_Tree (final String value) {
        // Null clears the member instead of being wrapped, so get_Tree returns "" and toXML omits
        // it.
        if (value == null) this.Tree = null;
        else this.set_Tree (new org.brivatec.shared.datatypes.MobyString(value));
    } // set_Tree

    /**
     * The get method that will return the MobyData for Tree as a String.
     * @return The String represenation of this Article. 
     */
    public String get_Tree () {
        // An unset Tree reads as ""; getMoby_Tree returns null instead.
        if (this.Tree == null) return "";
        return this.Tree.getValue ();
    } // get_Tree

} // Nj_Tree

/*
 * Holds a list of ArrayFloat rows under the article "Array" and an optional MobyInteger under
 * "Key". set_Array appends, while set_Key replaces. MobyPackage.setArticle calls the setter once
 * per child element, so reading XML rebuilds the rows in document order. The constructor's init
 * must run before toString or toXML walk the Vector. Both output methods start from the Matrix
 * result, then write the rows, then Key.
 */
package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type MatrixFloat.
 *
 */
public class MatrixFloat extends org.brivatec.shared.datatypes.Matrix {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "MatrixFloat";

    /**
     * Each setter stamps these names onto the child objects, so they become the names of the
     * children in the output.
     */
    public static final String ARTICLE_NAME_ARRAY = "Array";
    public static final String ARTICLE_NAME_KEY = "Key";

    // The data members
    /**
     * Member for the articlename Array.
     */
    protected java.util.Vector Array;
    /**
     * Member for the articlename Key.
     */
    protected org.brivatec.shared.datatypes.MobyInteger Key;



   /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        // super.toString resolves through Matrix to the MobyObject header, e.g. "MatrixFloat 'M'
        // [:3]" for article name M and id 3.
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        {
          // Entries are written in the order they were added, and each must be an ArrayFloat or
          // the cast throws ClassCastException.
          for (java.util.Enumeration elements=Array.elements(); elements.hasMoreElements(); ) {
            // format(1) puts one INDENT before every line of the row's text, so anything already
            // indented in it ends one level deeper still.
            buf.append (((org.brivatec.shared.datatypes.ArrayFloat)elements.nextElement()).format(1));
          }
        }
        // Key comes after all array entries and is left out entirely when it is unset.
        if (Key != null) buf.append (Key.format(1));
        return new String (buf);
    } // toString



    /**
     * The XML creation method. Will create a Jdom Element containing the data
     * from this class.
     * @return Jdom Element with the data
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML ();
        // The superclass builds the element under its own name. Renaming it here keeps the
        // superclass content but tags it with this type's name.
        elem.setName (DATA_TYPE_NAME);
        {
          // Child elements follow insertion order and always come before Key.
          for (java.util.Enumeration elements=Array.elements(); elements.hasMoreElements(); ) {
            elem.addContent(((org.brivatec.shared.datatypes.ArrayFloat)elements.nextElement()).toXML());
          }
        }
        if (Key != null) elem.addContent (Key.toXML());
        return elem;
    } // toXML






    /**
     * Set method that will add an ArrayFloat to the MobyData for Array.
     * @param value The ArrayFloat
     */
    public void set_Array (final org.brivatec.shared.datatypes.ArrayFloat value) {
        // This renames the caller's own object, so any other holder of it sees the name "Array"
        // too.
        if (value == null) return;
        // Adding the same object twice stores it twice, and both entries are written.
        value.setName (MatrixFloat.ARTICLE_NAME_ARRAY);
        this.Array.addElement (value);
    } // set_Array

    /**
     * Set method for that will set the MobyData for Key.
     * @param value MobyInteger that contains the collection of data
     */
    public void set_Key (final org.brivatec.shared.datatypes.MobyInteger value) {
        // Passing null clears Key, and toString and toXML then skip it.
        if (value != null) value.setName (MatrixFloat.ARTICLE_NAME_KEY);
        this.Key = value;
    } // set_Key





    /**
     * Internal method to help the constructors.
     */
    private final void init () {
        // toString and toXML read Array without a null check, so the constructor
        // starts it as an empty list.
        this.Array = new java.util.Vector();
        
    } // init

    /**
     * Constructor
     */
    public MatrixFloat () {
        // This is the only constructor, so any subclass constructor also runs through it and gets
        // the empty list.
        this.init();
        
    } // Constructor

} // MatrixFloat

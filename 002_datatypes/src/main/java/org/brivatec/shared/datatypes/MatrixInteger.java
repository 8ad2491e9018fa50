package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type MatrixInteger.
 *
 */
public class MatrixInteger extends org.brivatec.shared.datatypes.Matrix {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "MatrixInteger";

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
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        {
          // Entries are written in the order they were added, and each must be an ArrayInteger or
          // the cast throws ClassCastException.
          for (java.util.Enumeration elements=Array.elements(); elements.hasMoreElements(); ) {
            buf.append (((org.brivatec.shared.datatypes.ArrayInteger)elements.nextElement()).format(1));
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
            elem.addContent(((org.brivatec.shared.datatypes.ArrayInteger)elements.nextElement()).toXML());
          }
        }
        if (Key != null) elem.addContent (Key.toXML());
        return elem;
    } // toXML






    /**
     * Set method that will add an ArrayInteger to the MobyData for Array.
     * @param value The ArrayInteger
     */
    public void set_Array (final org.brivatec.shared.datatypes.ArrayInteger value) {
        // This renames the caller's own object, so any other holder of it sees the name "Array"
        // too.
        if (value == null) return;
        value.setName (MatrixInteger.ARTICLE_NAME_ARRAY);
        this.Array.addElement (value);
    } // set_Array

    /**
     * Set method that will set the MobyData for Array with an ArrayInteger array.
     * @param value Array of ArrayInteger
     */
    public void set_Array (final org.brivatec.shared.datatypes.ArrayInteger[] value) {
        // Get rid of existing values
        this.Array = new java.util.Vector ();
        // The list is replaced rather than appended to. An empty array leaves the matrix with no
        // entries.
        for (int i=0;i<value.length;i++) {
            this.set_Array (value[i]);
        }
    } // set_Array
   
    /**
     * The get method that will return the MobyData for Array
     * as a ArrayInteger
     * @return An array of ArrayInteger with the values of this article
     */
    public org.brivatec.shared.datatypes.ArrayInteger[] getMoby_Array () {
        // The returned array is new, so resizing or reassigning it leaves the list alone. Its
        // elements are the same objects the list holds.
        org.brivatec.shared.datatypes.ArrayInteger[] result = new org.brivatec.shared.datatypes.ArrayInteger[this.Array.size()];
        this.Array.copyInto (result);
        return result;
    } // getMoby_Array

    /**
     * Get the number of ArrayInteger that is stored in the
     * Array Array
     */
    public int size_Array () {
        return this.Array.size();
    } // size_Array

    /**
     * Set method for that will set the MobyData for Key.
     * @param value MobyInteger that contains the collection of data
     */
    public void set_Key (final org.brivatec.shared.datatypes.MobyInteger value) {
        // Passing null clears Key, and toString and toXML then skip it.
        if (value != null) value.setName (MatrixInteger.ARTICLE_NAME_KEY);
        this.Key = value;
    } // set_Key

   
    /**
     * The get method that will return the MobyData for Key.
     * @return MobyInteger that contains the collection of data
     */
    public org.brivatec.shared.datatypes.MobyInteger getMoby_Key () {
        return this.Key;
    } // getMoby_Key





    /**
     * Internal method to help the constructors.
     */
    private final void init () {
        // toString, toXML and size_Array all read Array without a null check, so the constructor
        // starts it as an empty list.
        this.Array = new java.util.Vector();
        
    } // init

    /**
     * Constructor
     */
    public MatrixInteger () {
        this.init();
        
    } // Constructor

} // MatrixInteger

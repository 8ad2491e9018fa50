package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type NCBI_Blast_XML_Gif_Map.
 *
 */
public class NCBI_Blast_XML_Gif_Map extends org.brivatec.shared.datatypes.NCBI_Blast_XML_Gif {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "NCBI_Blast_XML_Gif_Map";

    /**
     * set_areaMap stamps this name onto the HTML object, and it becomes the child element name.
     */
    public static final String ARTICLE_NAME_AREAMAP = "areaMap";

    // The data members
    /**
     * Member for the articlename areaMap.
     */
    protected org.brivatec.shared.datatypes.text_html areaMap;



   /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        // areaMap prints after hitGraph, because the parent type's text, including hitGraph, is
        // built first.
        if (areaMap != null) buf.append (areaMap.format(1));
        return new String (buf);
    } // toString



    /**
     * The XML creation method. Will create a Jdom Element containing the data
     * from this class.
     * @return Jdom Element with the data
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML ();
        // The tag is renamed at each level: "NCBI_Blast_XML", then "NCBI_Blast_XML_Gif", and
        // finally "NCBI_Blast_XML_Gif_Map".
        elem.setName (DATA_TYPE_NAME);
        // The areaMap child follows hitGraph, which the parent type has already appended.
        if (areaMap != null) elem.addContent (areaMap.toXML());
        return elem;
    } // toXML






    /**
     * Set method for that will set the MobyData for areaMap.
     * @param value text_html that contains the collection of data
     */
    public void set_areaMap (final org.brivatec.shared.datatypes.text_html value) {
        // This renames the caller's object to "areaMap". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_XML_Gif_Map.ARTICLE_NAME_AREAMAP);
        this.areaMap = value;
    } // set_areaMap

   
    /**
     * The get method that will return the MobyData for areaMap.
     * @return text_html that contains the collection of data
     */
    public org.brivatec.shared.datatypes.text_html getMoby_areaMap () {
        return this.areaMap;
    } // getMoby_areaMap

} // NCBI_Blast_XML_Gif_Map

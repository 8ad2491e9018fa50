package org.brivatec.shared.datatypes;

/**
 * Class implementation for the complex data type NCBI_Blast_XML_Gif.
 *
 */
public class NCBI_Blast_XML_Gif extends org.brivatec.shared.datatypes.NCBI_Blast_XML {


    // Constants for each article name
    private static final String DATA_TYPE_NAME         = "NCBI_Blast_XML_Gif";

    /**
     * set_hitGraph stamps this name onto the image object, and it becomes the child element name.
     */
    public static final String ARTICLE_NAME_HITGRAPH = "hitGraph";

    // The data members
    /**
     * Member for the articlename hitGraph.
     */
    protected org.brivatec.shared.datatypes.b64_encoded_gif hitGraph;



   /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer ();
        buf.append (super.toString());
        // hitGraph is appended after everything NCBI_Blast_XML printed, and omitted when unset.
        if (hitGraph != null) buf.append (hitGraph.format(1));
        return new String (buf);
    } // toString



    /**
     * The XML creation method. Will create a Jdom Element containing the data
     * from this class.
     * @return Jdom Element with the data
     */
    public org.jdom.Element toXML() {
        org.jdom.Element elem = super.toXML ();
        // Renaming happens after NCBI_Blast_XML has named the element, so the outer tag becomes
        // "NCBI_Blast_XML_Gif".
        elem.setName (DATA_TYPE_NAME);
        // The image child comes last, after all content the parent types added.
        if (hitGraph != null) elem.addContent (hitGraph.toXML());
        return elem;
    } // toXML






    /**
     * Set method for that will set the MobyData for hitGraph.
     * @param value b64_encoded_gif that contains the collection of data
     */
    public void set_hitGraph (final org.brivatec.shared.datatypes.b64_encoded_gif value) {
        // This renames the caller's object to "hitGraph". Passing null clears the member.
        if (value != null) value.setName (NCBI_Blast_XML_Gif.ARTICLE_NAME_HITGRAPH);
        this.hitGraph = value;
    } // set_hitGraph

   
    /**
     * The get method that will return the MobyData for hitGraph.
     * @return b64_encoded_gif that contains the collection of data
     */
    public org.brivatec.shared.datatypes.b64_encoded_gif getMoby_hitGraph () {
        return this.hitGraph;
    } // getMoby_hitGraph

} // NCBI_Blast_XML_Gif

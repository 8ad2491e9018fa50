package org.brivatec.shared.datatypes;

/**
 * Class implementation for the simple dataType: NCut_Input
 *
 */
public class NCut_Input extends org.brivatec.shared.datatypes.text_formatted {


    /**
     * toXML writes this tag name in place of the one the superclass set. The superclass content is
     * kept.
     */
    private static final String DATA_TYPE_NAME         = "NCut_Input";



    /**
     * Overriding MobyObject method to provide the string format of the
     * MobyPrimaryDataSimple (and extended) class.
     * @return String with the MobyPrimaryDataSimple (and extended) data in simple format.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer ();
        // Nothing is added to the superclass text; only the XML tag name differs.
        buf.append (super.toString());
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
        return elem;
    } // toXML







} // NCut_Input

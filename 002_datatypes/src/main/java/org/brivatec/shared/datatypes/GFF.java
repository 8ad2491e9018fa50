/*
 * Marks formatted text as GFF; it keeps all of text_formatted's content and output and changes
 * only the XML element name to GFF.
 */
package org.brivatec.shared.datatypes;

public class GFF extends text_formatted
{
    private static final String DATA_TYPE_NAME = "GFF";

    /** Creates a new instance of GFF */
    public GFF()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // The subclasses GFF1, GFF2, GFF2_5 and GFF3 call this and then rename the element again.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

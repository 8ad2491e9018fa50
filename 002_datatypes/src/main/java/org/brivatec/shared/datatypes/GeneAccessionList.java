/*
 * Marks plain text as a gene accession list; it keeps all of text_plain's content and output and
 * changes only the XML element name to GeneAccessionList.
 */
package org.brivatec.shared.datatypes;

public class GeneAccessionList extends text_plain
{
    private static final String DATA_TYPE_NAME = "GeneAccessionList";

    /** Creates a new instance of GeneAccessionList */
    public GeneAccessionList()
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
        // Overrides the element name that text_plain's toXML produced.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

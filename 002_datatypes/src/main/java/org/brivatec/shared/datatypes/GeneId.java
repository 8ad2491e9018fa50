/*
 * Represents a gene identifier with no fields of its own; it reuses MobyObject's text and XML
 * output and renames only the XML element.
 */
package org.brivatec.shared.datatypes;

public class GeneId extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GeneId";

    /** Creates a new instance of GeneId */
    public GeneId()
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
        // Set after the parent builds the element, so the element is named GeneId.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

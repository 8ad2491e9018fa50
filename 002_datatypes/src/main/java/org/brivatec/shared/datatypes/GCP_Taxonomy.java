/*
 * Represents a taxonomy value with no fields of its own; it reuses MobyObject's text and XML
 * output and renames only the produced element.
 */
package org.brivatec.shared.datatypes;

public class GCP_Taxonomy extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GCP_Taxonomy";

    /** Creates a new instance of GCP_Taxonomy */
    public GCP_Taxonomy()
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
        // Set after the parent builds the element, so the element is named GCP_Taxonomy rather
        // than the parent's name.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

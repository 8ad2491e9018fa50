/*
 * Represents a term identifier with no extra fields; it inherits all of its data and text output
 * from GCP_Identifier and renames only the XML element.
 */
package org.brivatec.shared.datatypes;

public class GCP_TermId extends GCP_Identifier
{
    private static final String DATA_TYPE_NAME = "GCP_TermId";

    /** Creates a new instance of GCP_TermId */
    public GCP_TermId()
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
        // Subclasses such as GCP_Term call this first and then overwrite the name again.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

/*
 * Represents a study identifier that adds no data of its own, reusing the state and output of
 * GCP_Identifier and changing only the XML element name.
 */
package org.brivatec.shared.datatypes;

public class GCP_StudyId extends GCP_Identifier
{
    private static final String DATA_TYPE_NAME = "GCP_StudyId";

    /** Creates a new instance of GCP_StudyId */
    public GCP_StudyId()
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
        // Runs after super.toXML, so this name replaces whatever element name the parent assigned.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

/*
 * Marks GFF text as GFF2, inheriting everything from GFF and overriding only the XML element name.
 */
package org.brivatec.shared.datatypes;

public class GFF2 extends GFF
{
    private static final String DATA_TYPE_NAME = "GFF2";

    /** Creates a new instance of GFF2 */
    public GFF2()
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
        // The name GFF that the parent set is replaced here by GFF2.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

/*
 * Marks GFF text as GFF2_5, inheriting everything from GFF and overriding only the XML element
 * name.
 */
package org.brivatec.shared.datatypes;

public class GFF2_5 extends GFF
{
    private static final String DATA_TYPE_NAME = "GFF2_5";

    /** Creates a new instance of GFF2_5 */
    public GFF2_5()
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
        // The element name matches the class name exactly, underscore included, so GFF becomes
        // GFF2_5.
        elem.setName(DATA_TYPE_NAME);
        return elem;
    }

}

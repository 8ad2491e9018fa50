/*
 * Reuses the formatted-text content of its superclass as is and only changes the XML element name
 * to this type's name, so toString adds nothing of its own.
 */
package org.brivatec.shared.datatypes;

public class prodom_flatfile extends text_formatted
{
    private static final String DATA_TYPE_NAME = "prodom-flatfile";
    
    public prodom_flatfile()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);

        return elem;
    }
}

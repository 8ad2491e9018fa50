/*
 * Reuses the formatted-text content of its superclass unchanged and only renames the XML element
 * to this type's name, so toString adds nothing of its own.
 */
package org.brivatec.shared.datatypes;

public class mmCIF_Text extends text_formatted
{
    private static final String DATA_TYPE_NAME = "mmCIF-Text";
    
    public mmCIF_Text()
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

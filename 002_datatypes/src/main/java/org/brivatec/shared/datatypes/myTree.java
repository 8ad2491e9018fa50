package org.brivatec.shared.datatypes;

/**
 * Adds no articles. Only the XML element name differs from text_formatted's output.
 */
public class myTree extends text_formatted
{
    private static final String DATA_TYPE_NAME = "myTree";
    
    public myTree()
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

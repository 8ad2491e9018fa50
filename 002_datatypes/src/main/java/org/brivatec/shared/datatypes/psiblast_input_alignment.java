/*
 * Inherits all alignment content from its superclass and only renames the XML element to this
 * type's name, so both outputs otherwise match the superclass's exactly.
 */
package org.brivatec.shared.datatypes;

public class psiblast_input_alignment extends Alignment
{
    private static final String DATA_TYPE_NAME = "psiblast_input_alignment";
    
    public psiblast_input_alignment()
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

package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'Tree'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="Tree">
      &lt;xsd:complexType>
         &lt;xsd:simpleContent>
            &lt;xsd:extension base="moby:text_formatted">
            &lt;/xsd:extension>
         &lt;/xsd:simpleContent>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class Tree extends text_formatted {

    private final static String DATA_TYPE_NAME     = "Tree";

    /**
     * Adds nothing beyond the text_formatted output.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        return new String( buf );
    }

    /**
     * The only change from text_formatted is the element name. All content comes from
     * super.toXML().
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        return elem;
    }

}

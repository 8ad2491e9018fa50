package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'TropGENE_ALLELE_FREQUENCY'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="TropGENE_ALLELE_FREQUENCY">
      &lt;xsd:complexType>
         &lt;xsd:simpleContent>
            &lt;xsd:extension base="moby:text_formatted">
            &lt;/xsd:extension>
         &lt;/xsd:simpleContent>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class TropGENE_ALLELE_FREQUENCY extends text_formatted {

    private final static String DATA_TYPE_NAME     = "TropGENE_ALLELE_FREQUENCY";

    /**
     * Adds nothing beyond the inherited text_formatted output.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        return new String( buf );
    }

    /**
     * All content comes from text_formatted. Only the element name becomes
     * TropGENE_ALLELE_FREQUENCY.
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        return elem;
    }

}

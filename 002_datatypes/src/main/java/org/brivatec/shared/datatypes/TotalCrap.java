/*
 * Carries a single optional child of the general MobyObject type under the article name
 * articleName3 and renders it as text or as a JDOM element named TotalCrap.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'TotalCrap'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="TotalCrap">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="articleName3" type="moby:Object" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class TotalCrap extends MobyObject {

    private final static String DATA_TYPE_NAME     = "TotalCrap";

    public final static String  ARTICLE_NAME_ARTICLENAME3 = "articleName3";

    /**
     * Typed as MobyObject, so an instance of any subclass can be stored; that object's own toXML
     * decides the nested element's content.
     */
    protected MobyObject          articleName3;

    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        if ( articleName3 != null ) {
            buf.append( articleName3.format( 1 ) );
        }

        return new String( buf );
    }

    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        // Emitted only when set; otherwise the element holds only what the superclass puts in.
        if ( articleName3 != null ) {
            elem.addContent( articleName3.toXML() );
        }

        return elem;
    }

    /**
     * Renames the passed object itself to articleName3, replacing any name it had; null clears the
     * field.
     */
    public void set_articleName3( MobyObject value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_ARTICLENAME3 );
        }
        articleName3 = value;
    }

    public MobyObject getMoby_articleName3() {
        return articleName3;
    }

}

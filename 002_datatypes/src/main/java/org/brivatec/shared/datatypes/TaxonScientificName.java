/*
 * Wraps one optional Name string as a MobyString child and renders it as text or as a JDOM element
 * named TaxonScientificName, omitting the child while it is null.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'TaxonScientificName'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="TaxonScientificName">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="Name" type="moby:String" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class TaxonScientificName extends MobyObject {

    private final static String DATA_TYPE_NAME     = "TaxonScientificName";

    public final static String  ARTICLE_NAME_NAME         = "Name";

    protected MobyString          Name;

    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        if ( Name != null ) {
            buf.append( Name.format( 1 ) );
        }

        return new String( buf );
    }

    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        if ( Name != null ) {
            elem.addContent( Name.toXML() );
        }

        return elem;
    }

    /**
     * Renames the given object to ARTICLE_NAME_NAME and stores that same object; null clears the
     * field.
     */
    public void set_Name( MobyString value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_NAME );
        }
        Name = value;
    }

    public MobyString getMoby_Name() {
        return Name;
    }

    /**
     * Null text clears Name instead of wrapping null, so the String and object setters treat null
     * the same way.
     */
    public void set_Name( String value ) {
        if ( value == null ) {
            Name = null;
        } else {
            set_Name( new MobyString( value ) );
        }
    }

    /**
     * Returns an empty string when no Name is set, so callers cannot tell an unset Name from one
     * whose value is empty.
     */
    public String get_Name() {
        if ( Name == null ) {
            return "";
        }
        return Name.getValue();
    }

}

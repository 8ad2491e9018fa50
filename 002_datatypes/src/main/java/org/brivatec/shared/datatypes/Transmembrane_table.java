/*
 * Represents one row of a transmembrane table: Start, End and FragmentNumber integers plus a
 * Subsequence string, all optional. toString and toXML emit them in that order, skipping nulls,
 * and toXML names the element Transmembrane_table. Setters rename each child to its article name,
 * and Subsequence also takes and returns plain text.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'Transmembrane_table'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="Transmembrane_table">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="Start" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="End" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="FragmentNumber" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="Subsequence" type="moby:String" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class Transmembrane_table extends MobyObject {

    /**
     * Used only to rename the element that toXML gets from the superclass.
     */
    private final static String DATA_TYPE_NAME     = "Transmembrane_table";

    public final static String  ARTICLE_NAME_START        = "Start";
    public final static String  ARTICLE_NAME_END          = "End";
    public final static String  ARTICLE_NAME_FRAGMENTNUMBER
                                          = "FragmentNumber";
    public final static String  ARTICLE_NAME_SUBSEQUENCE  = "Subsequence";

    protected MobyInteger         Start;
    protected MobyInteger         End;
    protected MobyInteger         FragmentNumber;
    protected MobyString          Subsequence;

    /**
     * Superclass text first, then format(1) of each set child in field order.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        if ( Start != null ) {
            buf.append( Start.format( 1 ) );
        }

        if ( End != null ) {
            buf.append( End.format( 1 ) );
        }

        if ( FragmentNumber != null ) {
            buf.append( FragmentNumber.format( 1 ) );
        }

        if ( Subsequence != null ) {
            buf.append( Subsequence.format( 1 ) );
        }

        return new String( buf );
    }

    /**
     * Builds on the superclass element, renames it, and adds children in schema order: Start, End,
     * FragmentNumber, Subsequence.
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        if ( Start != null ) {
            elem.addContent( Start.toXML() );
        }

        if ( End != null ) {
            elem.addContent( End.toXML() );
        }

        if ( FragmentNumber != null ) {
            elem.addContent( FragmentNumber.toXML() );
        }

        if ( Subsequence != null ) {
            elem.addContent( Subsequence.toXML() );
        }

        return elem;
    }

    /**
     * Renames the given object to Start and keeps that same object; null clears the field.
     */
    public void set_Start( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_START );
        }
        Start = value;
    }

    public MobyInteger getMoby_Start() {
        return Start;
    }

    public void set_End( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_END );
        }
        End = value;
    }

    public MobyInteger getMoby_End() {
        return End;
    }

    /**
     * Follows the same rename-then-store rule and stores whatever integer the object holds; null
     * clears the field.
     */
    public void set_FragmentNumber( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_FRAGMENTNUMBER );
        }
        FragmentNumber = value;
    }

    public MobyInteger getMoby_FragmentNumber() {
        return FragmentNumber;
    }

    public void set_Subsequence( MobyString value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_SUBSEQUENCE );
        }
        Subsequence = value;
    }

    public MobyString getMoby_Subsequence() {
        return Subsequence;
    }

    /**
     * Null text clears Subsequence; other text is wrapped in a new MobyString and passed to the
     * object setter for renaming.
     */
    public void set_Subsequence( String value ) {
        if ( value == null ) {
            Subsequence = null;
        } else {
            set_Subsequence( new MobyString( value ) );
        }
    }

    /**
     * Returns an empty string while Subsequence is unset, otherwise the wrapped text.
     */
    public String get_Subsequence() {
        if ( Subsequence == null ) {
            return "";
        }
        return Subsequence.getValue();
    }

}

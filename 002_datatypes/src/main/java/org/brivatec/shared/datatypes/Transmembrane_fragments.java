/*
 * Holds a repeated table of Transmembrane_table rows plus optional From, To and Hitcount integers,
 * and renders them as text or as a JDOM element named Transmembrane_fragments. Rows collect in a
 * Vector made by the constructor and are emitted in insertion order before the three integers.
 * Every setter renames its value to the matching article name, and null integers are omitted from
 * both outputs.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'Transmembrane_fragments'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="Transmembrane_fragments">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="Transmembrane_table" type="moby:Transmembrane_table" minOccurs="0" maxOccurs="unbounded"/>
            &lt;xsd:element name="From" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="To" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="Hitcount" type="moby:Integer" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class Transmembrane_fragments extends MobyObject {

    private final static String DATA_TYPE_NAME     = "Transmembrane_fragments";

    public final static String  ARTICLE_NAME_TRANSMEMBRANE_TABLE
                                          = "Transmembrane_table";
    public final static String  ARTICLE_NAME_FROM         = "From";
    public final static String  ARTICLE_NAME_TO           = "To";
    public final static String  ARTICLE_NAME_HITCOUNT     = "Hitcount";

    /**
     * The field shares its name with the Transmembrane_table class: in type positions such as
     * casts and array types the name means the class, while in expressions like
     * Transmembrane_table.size() Java resolves it to this Vector.
     */
    protected Vector              Transmembrane_table;
    protected MobyInteger         From;
    protected MobyInteger         To;
    protected MobyInteger         Hitcount;

    /**
     * Rows come first, each through format(1), then From, To and Hitcount when set.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        Enumeration en = Transmembrane_table.elements();
        while ( en.hasMoreElements() ) {
            Transmembrane_table tempobj = (Transmembrane_table) en.nextElement();
            buf.append( tempobj.format( 1 ) );
        }

        if ( From != null ) {
            buf.append( From.format( 1 ) );
        }

        if ( To != null ) {
            buf.append( To.format( 1 ) );
        }

        if ( Hitcount != null ) {
            buf.append( Hitcount.format( 1 ) );
        }

        return new String( buf );
    }

    /**
     * Rows are added before the integers, following the schema sequence; with no rows and no
     * integers only the superclass content remains.
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        Enumeration en = Transmembrane_table.elements();
        while ( en.hasMoreElements() ) {
            Transmembrane_table tempobj = (Transmembrane_table) en.nextElement();
            elem.addContent( tempobj.toXML() );
        }

        if ( From != null ) {
            elem.addContent( From.toXML() );
        }

        if ( To != null ) {
            elem.addContent( To.toXML() );
        }

        if ( Hitcount != null ) {
            elem.addContent( Hitcount.toXML() );
        }

        return elem;
    }

    /**
     * Appends one renamed row and keeps earlier ones; null is ignored.
     */
    public void set_Transmembrane_table( Transmembrane_table value ) {
        if ( value == null ) {
            return;
        }
        value.setName( ARTICLE_NAME_TRANSMEMBRANE_TABLE );
        Transmembrane_table.addElement( value );
    }

    /**
     * Starts a new Vector, so a two-row array replaces any earlier rows and leaves size 2 unless
     * an entry is null. The array must not be null.
     */
    public void set_Transmembrane_table( Transmembrane_table[] value ) {
        Transmembrane_table = new Vector();
        for ( int i = 0; i < value.length; ++i ) {
            set_Transmembrane_table( value[i] );
        }
    }

    /**
     * Copies the rows into a new array sized to the list; the row objects themselves are shared,
     * not copied.
     */
    public Transmembrane_table[] getMoby_Transmembrane_table() {
        Transmembrane_table[] result = new Transmembrane_table[Transmembrane_table
            .size()];
        Transmembrane_table.copyInto( result );
        return result;
    }

    public int size_Transmembrane_table() {
        return Transmembrane_table.size();
    }

    /**
     * From, To and Hitcount take only MobyInteger objects; each is renamed before being stored,
     * and null clears it.
     */
    public void set_From( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_FROM );
        }
        From = value;
    }

    public MobyInteger getMoby_From() {
        return From;
    }

    public void set_To( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_TO );
        }
        To = value;
    }

    public MobyInteger getMoby_To() {
        return To;
    }

    public void set_Hitcount( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_HITCOUNT );
        }
        Hitcount = value;
    }

    public MobyInteger getMoby_Hitcount() {
        return Hitcount;
    }

    /**
     * Without this list, toString, toXML and size_Transmembrane_table would fail on a new
     * instance.
     */
    private final void initFields() {
        Transmembrane_table = new Vector();
    }

    public Transmembrane_fragments() {
        initFields();
    }
}

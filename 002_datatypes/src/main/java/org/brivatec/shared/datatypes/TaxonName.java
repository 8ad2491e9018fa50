/*
 * Holds a taxon-name record as optional child objects and renders it as text or as a JDOM element.
 * Each setter renames the incoming object to its article name before storing it, so toXML and
 * toString can emit children straight from the fields. The repeated TaxonName strings live in a
 * Vector that the constructor creates. The three single children stay null until set, and null
 * ones are left out of both outputs.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'TaxonName'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="TaxonName">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="TaxonName" type="moby:String" minOccurs="0" maxOccurs="unbounded"/>
            &lt;xsd:element name="FirstEpithet" type="moby:FirstEpithet" minOccurs="0"/>
            &lt;xsd:element name="Genus" type="moby:Genus" minOccurs="0"/>
            &lt;xsd:element name="InfraspecificEpithet" type="moby:InfraspecificEpithet" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class TaxonName extends MobyObject {

    /**
     * Name given to the element that toXML gets from the superclass; it replaces whatever name
     * that element carried.
     */
    private final static String DATA_TYPE_NAME     = "TaxonName";

    /**
     * The repeated child shares the data type's name, so toXML yields TaxonName elements nested
     * inside a TaxonName element.
     */
    public final static String  ARTICLE_NAME_TAXONNAME    = DATA_TYPE_NAME;
    public final static String  ARTICLE_NAME_FIRSTEPITHET = "FirstEpithet";
    public final static String  ARTICLE_NAME_GENUS        = "Genus";
    public final static String  ARTICLE_NAME_INFRASPECIFICEPITHET = "InfraspecificEpithet";

    /**
     * Holds MobyString items, each renamed to ARTICLE_NAME_TAXONNAME by the setters; toString,
     * toXML and get_TaxonName cast every element back to MobyString.
     */
    protected Vector              TaxonName;
    protected FirstEpithet        FirstEpithet;
    protected Genus               Genus;
    protected InfraspecificEpithet InfraspecificEpithet;

    /**
     * Starts from the superclass text, then appends format(1) of each list item in insertion
     * order, then of each non-null single child.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        Enumeration en = TaxonName.elements();
        while ( en.hasMoreElements() ) {
            MobyString tempobj = (MobyString) en.nextElement();
            buf.append( tempobj.format( 1 ) );
        }

        if ( FirstEpithet != null ) {
            buf.append( FirstEpithet.format( 1 ) );
        }

        if ( Genus != null ) {
            buf.append( Genus.format( 1 ) );
        }

        if ( InfraspecificEpithet != null ) {
            buf.append( InfraspecificEpithet.format( 1 ) );
        }

        return new String( buf );
    }

    /**
     * Children are added in the schema's sequence order: every TaxonName item, then FirstEpithet,
     * Genus and InfraspecificEpithet, skipping nulls.
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        Enumeration en = TaxonName.elements();
        while ( en.hasMoreElements() ) {
            MobyString tempobj = (MobyString) en.nextElement();
            elem.addContent( tempobj.toXML() );
        }

        if ( FirstEpithet != null ) {
            elem.addContent( FirstEpithet.toXML() );
        }

        if ( Genus != null ) {
            elem.addContent( Genus.toXML() );
        }

        if ( InfraspecificEpithet != null ) {
            elem.addContent( InfraspecificEpithet.toXML() );
        }

        return elem;
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list, and a null value is ignored.
     * The passed object itself is renamed and stored, so the caller's reference stays shared with
     * this record.
     */
    public void set_TaxonName( MobyString value ) {
        if ( value == null ) {
            return;
        }
        value.setName( ARTICLE_NAME_TAXONNAME );
        TaxonName.addElement( value );
    }

    /**
     * Replaces the whole list with a fresh Vector and re-adds each entry through the single-item
     * setter, which drops nulls: {a, null, b} leaves size 2. The array itself must not be null.
     */
    public void set_TaxonName( MobyString[] value ) {
        TaxonName = new Vector();
        for ( int i = 0; i < value.length; ++i ) {
            set_TaxonName( value[i] );
        }
    }

    /**
     * Returns a new array on each call via copyInto, so resizing that array leaves the list alone,
     * though the MobyString objects in it are the stored ones.
     */
    public MobyString[] getMoby_TaxonName() {
        MobyString[] result = new MobyString[TaxonName.size()];
        TaxonName.copyInto( result );
        return result;
    }

    public int size_TaxonName() {
        return TaxonName.size();
    }

    /**
     * Wraps the text in a new MobyString and appends it; null text adds nothing.
     */
    public void set_TaxonName( String value ) {
        if ( value == null ) {
            return;
        }
        set_TaxonName( new MobyString( value ) );
    }

    public void set_TaxonName( String[] value ) {
        TaxonName = new Vector();
        for ( int i = 0; i < value.length; ++i ) {
            set_TaxonName( value[i] );
        }
    }

    /**
     * Unwraps each stored MobyString with getValue, keeping list order; an empty list gives an
     * empty array.
     */
    public String[] get_TaxonName() {
        String[] result = new String[TaxonName.size()];
        for ( int i = 0;i < TaxonName.size(); ++i ) {
            result[i] = ( (MobyString) TaxonName.elementAt( i ) )
                .getValue();
        }
        return result;
    }

    /**
     * Renames the value before storing it; passing null clears the field, so toXML and toString
     * omit it.
     */
    public void set_FirstEpithet( FirstEpithet value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_FIRSTEPITHET );
        }
        FirstEpithet = value;
    }

    public FirstEpithet getMoby_FirstEpithet() {
        return FirstEpithet;
    }

    public void set_Genus( Genus value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_GENUS );
        }
        Genus = value;
    }

    public Genus getMoby_Genus() {
        return Genus;
    }

    public void set_InfraspecificEpithet( InfraspecificEpithet value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_INFRASPECIFICEPITHET );
        }
        InfraspecificEpithet = value;
    }

    public InfraspecificEpithet getMoby_InfraspecificEpithet() {
        return InfraspecificEpithet;
    }

    /**
     * Creates the list so the list methods and both outputs work on a new instance before any set
     * call.
     */
    private final void initFields() {
        TaxonName = new Vector();
    }

    public TaxonName() {
        initFields();
    }
}

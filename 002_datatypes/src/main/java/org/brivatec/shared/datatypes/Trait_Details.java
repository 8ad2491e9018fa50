/*
 * Describes a trait through five optional children, three strings and two integers, and renders
 * them as text or as a JDOM element named Trait_Details. Each setter renames its object to the
 * matching ARTICLE_NAME constant before storing it, so the child names in toXML come from these
 * setters. The string children also take plain text, wrapped in a new MobyString, and read back as
 * plain text, with an empty string returned for an unset child. The integer children take and
 * return only MobyInteger objects.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
   Class for instances of the MOBY Data Type 'Trait_Details'.<br>
   <br>
   <b>Sample XML-Schema Representation</b><br>
   <pre>
   &lt;xsd:element name="Trait_Details">
      &lt;xsd:complexType>
         &lt;xsd:sequence>
            &lt;xsd:element name="trait_desc" type="moby:String" minOccurs="0"/>
            &lt;xsd:element name="num_studies" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="trait_abbr" type="moby:String" minOccurs="0"/>
            &lt;xsd:element name="trait_id" type="moby:Integer" minOccurs="0"/>
            &lt;xsd:element name="trait_name" type="moby:String" minOccurs="0"/>
         &lt;/xsd:sequence>
      &lt;/xsd:complexType>
   &lt;/xsd:element">
   </pre>
**/
public class Trait_Details extends MobyObject {

    private final static String DATA_TYPE_NAME     = "Trait_Details";

    /**
     * Public so code reading a Trait_Details element can find each child by the same names the
     * setters assign.
     */
    public final static String  ARTICLE_NAME_TRAIT_DESC   = "trait_desc";
    public final static String  ARTICLE_NAME_NUM_STUDIES  = "num_studies";
    public final static String  ARTICLE_NAME_TRAIT_ABBR   = "trait_abbr";
    public final static String  ARTICLE_NAME_TRAIT_ID     = "trait_id";
    public final static String  ARTICLE_NAME_TRAIT_NAME   = "trait_name";

    protected MobyString          trait_desc;
    protected MobyInteger         num_studies;
    protected MobyString          trait_abbr;
    protected MobyInteger         trait_id;
    protected MobyString          trait_name;

    /**
     * Appends format(1) of each set child after the superclass text, in field order, skipping
     * nulls.
     */
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append( super.toString() );

        if ( trait_desc != null ) {
            buf.append( trait_desc.format( 1 ) );
        }

        if ( num_studies != null ) {
            buf.append( num_studies.format( 1 ) );
        }

        if ( trait_abbr != null ) {
            buf.append( trait_abbr.format( 1 ) );
        }

        if ( trait_id != null ) {
            buf.append( trait_id.format( 1 ) );
        }

        if ( trait_name != null ) {
            buf.append( trait_name.format( 1 ) );
        }

        return new String( buf );
    }

    /**
     * Child order follows the schema sequence: trait_desc, num_studies, trait_abbr, trait_id,
     * trait_name; a null child is left out.
     */
    public Element toXML() {
        Element    elem = super.toXML();

        elem.setName( DATA_TYPE_NAME );

        if ( trait_desc != null ) {
            elem.addContent( trait_desc.toXML() );
        }

        if ( num_studies != null ) {
            elem.addContent( num_studies.toXML() );
        }

        if ( trait_abbr != null ) {
            elem.addContent( trait_abbr.toXML() );
        }

        if ( trait_id != null ) {
            elem.addContent( trait_id.toXML() );
        }

        if ( trait_name != null ) {
            elem.addContent( trait_name.toXML() );
        }

        return elem;
    }

    /**
     * Stores the given object after renaming it, so a MobyString also held elsewhere ends up
     * carrying this article name.
     */
    public void set_trait_desc( MobyString value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_TRAIT_DESC );
        }
        trait_desc = value;
    }

    public MobyString getMoby_trait_desc() {
        return trait_desc;
    }

    /**
     * Null clears the field; any other text, even an empty one, becomes a new MobyString named
     * trait_desc.
     */
    public void set_trait_desc( String value ) {
        if ( value == null ) {
            trait_desc = null;
        } else {
            set_trait_desc( new MobyString( value ) );
        }
    }

    /**
     * An unset trait_desc reads as an empty string.
     */
    public String get_trait_desc() {
        if ( trait_desc == null ) {
            return "";
        }
        return trait_desc.getValue();
    }

    /**
     * Integer children have no String overloads, so callers build the MobyInteger themselves; null
     * clears the field.
     */
    public void set_num_studies( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_NUM_STUDIES );
        }
        num_studies = value;
    }

    public MobyInteger getMoby_num_studies() {
        return num_studies;
    }

    public void set_trait_abbr( MobyString value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_TRAIT_ABBR );
        }
        trait_abbr = value;
    }

    public MobyString getMoby_trait_abbr() {
        return trait_abbr;
    }

    public void set_trait_abbr( String value ) {
        if ( value == null ) {
            trait_abbr = null;
        } else {
            set_trait_abbr( new MobyString( value ) );
        }
    }

    /**
     * Same empty-string rule as get_trait_desc.
     */
    public String get_trait_abbr() {
        if ( trait_abbr == null ) {
            return "";
        }
        return trait_abbr.getValue();
    }

    /**
     * trait_id is renamed like the other children; null clears it and drops it from toXML.
     */
    public void set_trait_id( MobyInteger value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_TRAIT_ID );
        }
        trait_id = value;
    }

    public MobyInteger getMoby_trait_id() {
        return trait_id;
    }

    public void set_trait_name( MobyString value ) {
        if ( value != null ) {
            value.setName( ARTICLE_NAME_TRAIT_NAME );
        }
        trait_name = value;
    }

    public MobyString getMoby_trait_name() {
        return trait_name;
    }

    /**
     * Passes non-null text to the object setter so the renaming happens in one place.
     */
    public void set_trait_name( String value ) {
        if ( value == null ) {
            trait_name = null;
        } else {
            set_trait_name( new MobyString( value ) );
        }
    }

    public String get_trait_name() {
        if ( trait_name == null ) {
            return "";
        }
        return trait_name.getValue();
    }

}

/*
 * Represents a value made of an inherited identifier plus two optional children: a text child
 * labelled "moby-string" and a GCP_Datatype child. Setters label each child before storing it.
 * toString and toXML emit the inherited content first, then the text child, then the datatype, and
 * skip any child that is null.
 */
package org.brivatec.shared.datatypes;

public class GCP_Value extends GCP_Identifier
{
    private static final String DATA_TYPE_NAME = "GCP_Value";
    public static final String ARTICLE_NAME_MOBY_STRING = "moby-string";
    public static final String ARTICLE_NAME_GCP_DATATYPE = "GCP_Datatype";
/**
 * Its article name is "moby-string", with a hyphen, while the field name uses an underscore.
 */
protected MobyString moby_string;
/**
 * The field has the same name as its type; inside this class, GCP_Datatype followed by a dot
 * refers to this field.
 */
protected GCP_Datatype GCP_Datatype;

    /** Creates a new instance of GCP_Value */
    public GCP_Value()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.moby_string != null ) buf.append( moby_string.format( 1 ) );
if ( this.GCP_Datatype != null ) buf.append( GCP_Datatype.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Renaming comes first, and the children are appended afterward in a fixed order: text,
        // then datatype.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.moby_string != null ) elem.addContent( moby_string.toXML() ); if ( this.GCP_Datatype != null ) elem.addContent( GCP_Datatype.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_moby_string( MobyString value ) { if ( value != null ) value.setName("moby-string"); this.moby_string = value; }

  public MobyString getMoby_moby_string() { return this.moby_string; }

  /**
   * Null clears the field; other text is wrapped so that the MobyString overload labels it
   * "moby-string".
   */
  public void set_moby_string( String value ) 
  {
    if ( value == null ) this.moby_string = null;
    else this.set_moby_string( new MobyString( value ) );
  }

  /**
   * Returns an empty string when no text child is set.
   */
  public String get_moby_string() { 
    if ( this.moby_string == null ) return "";
    else return this.moby_string.getValue(); 
  }
  /**
   * Only an object setter exists for the datatype; a non-null value is relabelled "GCP_Datatype"
   * before it is stored.
   */
  public void set_GCP_Datatype( GCP_Datatype value ) { if ( value != null ) value.setName("GCP_Datatype"); this.GCP_Datatype = value; }

  /**
   * Returns null when no datatype is set.
   */
  public GCP_Datatype getMoby_GCP_Datatype() { return this.GCP_Datatype; }

    /* END ---- getters/setters */

}

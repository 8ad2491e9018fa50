/*
 * Extends GCP_Marker with one optional text child, a description. The setter labels the child
 * "description" before storing it. toString and toXML emit the inherited content first and append
 * the description only when it is set. Text input is wrapped in a MobyString.
 */
package org.brivatec.shared.datatypes;

public class GCP_Trait extends GCP_Marker
{
    private static final String DATA_TYPE_NAME = "GCP_Trait";
    public static final String ARTICLE_NAME_DESCRIPTION = "description";
/**
 * Null means unset; in that case the description is left out of both formatted text and XML.
 */
protected MobyString description;

    /** Creates a new instance of GCP_Trait */
    public GCP_Trait()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.description != null ) buf.append( description.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Applied after the parent's element is built, so the element is named GCP_Trait no matter
        // what name GCP_Marker gives it.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.description != null ) elem.addContent( description.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_description( MobyString value ) { if ( value != null ) value.setName("description"); this.description = value; }

  public MobyString getMoby_description() { return this.description; }

  /**
   * Null clears the description; other text is wrapped and passed to the MobyString overload,
   * which applies the "description" label.
   */
  public void set_description( String value ) 
  {
    if ( value == null ) this.description = null;
    else this.set_description( new MobyString( value ) );
  }

  /**
   * Returns an empty string for an unset description instead of null.
   */
  public String get_description() { 
    if ( this.description == null ) return "";
    else return this.description.getValue(); 
  }

    /* END ---- getters/setters */

}

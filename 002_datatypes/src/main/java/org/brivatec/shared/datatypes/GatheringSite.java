/*
 * Groups two optional structured children, a Locality and a Coordinates, under one GatheringSite
 * object. Setters label each child with its article name. toString and toXML append the children
 * after MobyObject's content, Locality first, and skip any child that is null. Unlike the
 * text-based types, this class takes only object setters, with no plain-text overloads.
 */
package org.brivatec.shared.datatypes;

public class GatheringSite extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GatheringSite";
    public static final String ARTICLE_NAME_LOCALITY = "Locality";
    public static final String ARTICLE_NAME_COORDINATES = "Coordinates";
/**
 * Both fields share names with their types, so Locality and Coordinates used with a dot inside
 * this class refer to the fields.
 */
protected Locality Locality;
protected Coordinates Coordinates;

    /** Creates a new instance of GatheringSite */
    public GatheringSite()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.Locality != null ) buf.append( Locality.format( 1 ) );
if ( this.Coordinates != null ) buf.append( Coordinates.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Renaming comes first; the children are then added in a fixed order, Locality before
        // Coordinates.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.Locality != null ) elem.addContent( Locality.toXML() ); if ( this.Coordinates != null ) elem.addContent( Coordinates.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_Locality( Locality value ) { if ( value != null ) value.setName("Locality"); this.Locality = value; }

  /**
   * Returns null when no Locality is set; there is no empty-string fallback here.
   */
  public Locality getMoby_Locality() { return this.Locality; }

  /**
   * A non-null value is relabelled "Coordinates" before it is stored; null clears the field.
   */
  public void set_Coordinates( Coordinates value ) { if ( value != null ) value.setName("Coordinates"); this.Coordinates = value; }

  public Coordinates getMoby_Coordinates() { return this.Coordinates; }

    /* END ---- getters/setters */

}

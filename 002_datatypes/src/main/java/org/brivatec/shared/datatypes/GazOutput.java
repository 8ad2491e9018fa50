/*
 * Holds a single optional text child, LatLong, on top of MobyObject; it is labelled on set and
 * appended after the inherited content in toString and toXML when present.
 */
package org.brivatec.shared.datatypes;

public class GazOutput extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GazOutput";
    public static final String ARTICLE_NAME_LATLONG = "LatLong";
/**
 * Kept as one string, so its contents are not split or parsed here; null means it is left out of
 * the output.
 */
protected MobyString LatLong;

    /** Creates a new instance of GazOutput */
    public GazOutput()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.LatLong != null ) buf.append( LatLong.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Set after super.toXML, so the element is named GazOutput.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.LatLong != null ) elem.addContent( LatLong.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_LatLong( MobyString value ) { if ( value != null ) value.setName("LatLong"); this.LatLong = value; }

  public MobyString getMoby_LatLong() { return this.LatLong; }

  /**
   * Null clears LatLong; other text is wrapped and passed to the MobyString overload, which labels
   * it "LatLong".
   */
  public void set_LatLong( String value ) 
  {
    if ( value == null ) this.LatLong = null;
    else this.set_LatLong( new MobyString( value ) );
  }

  /**
   * Returns an empty string when LatLong is unset.
   */
  public String get_LatLong() { 
    if ( this.LatLong == null ) return "";
    else return this.LatLong.getValue(); 
  }

    /* END ---- getters/setters */

}

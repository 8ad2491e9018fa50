/*
 * Carries three optional text children named inputString, exactMatch and key on top of MobyObject.
 * Each setter labels its child with the matching article name before storing it. toString and
 * toXML emit the inherited content first, then inputString, exactMatch and key in that order, and
 * skip any child that is null. Each child can be set from a MobyString or from plain text, and
 * each text getter returns an empty string when its child is unset.
 */
package org.brivatec.shared.datatypes;

public class GazInput extends MobyObject
{
    private static final String DATA_TYPE_NAME = "GazInput";
    public static final String ARTICLE_NAME_INPUTSTRING = "inputString";
    public static final String ARTICLE_NAME_EXACTMATCH = "exactMatch";
    public static final String ARTICLE_NAME_KEY = "key";
/**
 * Null means unset; unset children are left out of both formatted text and XML.
 */
protected MobyString inputString;
/**
 * Stored as text, like the other children, so any check on its value is left to the caller.
 */
protected MobyString exactMatch;
/**
 * Labelled "key"; it follows the same null rules as the other two children.
 */
protected MobyString key;

    /** Creates a new instance of GazInput */
    public GazInput()
    {
        super();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( super.toString() );
        /* Start -- DATAFIELDS */        
if ( this.inputString != null ) buf.append( inputString.format( 1 ) );
if ( this.exactMatch != null ) buf.append( exactMatch.format( 1 ) );
if ( this.key != null ) buf.append( key.format( 1 ) );
        /* END ---- DATAFIELDS */
        return new String( buf );
    }

     public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // Renaming after super.toXML gives the element the name GazInput; the children then follow
        // in declaration order.
        elem.setName(DATA_TYPE_NAME);
        /* Start -- DATAFIELDS */         if ( this.inputString != null ) elem.addContent( inputString.toXML() ); if ( this.exactMatch != null ) elem.addContent( exactMatch.toXML() ); if ( this.key != null ) elem.addContent( key.toXML() );
        /* END ---- DATAFIELDS */
        return elem;
    }

    /* Start -- getters/setters */  
  public void set_inputString( MobyString value ) { if ( value != null ) value.setName("inputString"); this.inputString = value; }

  public MobyString getMoby_inputString() { return this.inputString; }

  /**
   * Null clears the field; other text is wrapped and passed to the MobyString overload, which
   * labels it "inputString".
   */
  public void set_inputString( String value ) 
  {
    if ( value == null ) this.inputString = null;
    else this.set_inputString( new MobyString( value ) );
  }

  /**
   * Returns an empty string when unset, the same result as for empty text.
   */
  public String get_inputString() { 
    if ( this.inputString == null ) return "";
    else return this.inputString.getValue(); 
  }
  public void set_exactMatch( MobyString value ) { if ( value != null ) value.setName("exactMatch"); this.exactMatch = value; }

  public MobyString getMoby_exactMatch() { return this.exactMatch; }

  public void set_exactMatch( String value ) 
  {
    // Null clears exactMatch; other text, such as "true", is stored as a string without being
    // parsed.
    if ( value == null ) this.exactMatch = null;
    else this.set_exactMatch( new MobyString( value ) );
  }

  /**
   * Returns an empty string when exactMatch is unset.
   */
  public String get_exactMatch() { 
    if ( this.exactMatch == null ) return "";
    else return this.exactMatch.getValue(); 
  }
  public void set_key( MobyString value ) { if ( value != null ) value.setName("key"); this.key = value; }

  public MobyString getMoby_key() { return this.key; }

  public void set_key( String value ) 
  {
    // Null clears key; other text is wrapped and labelled "key" through the MobyString overload.
    if ( value == null ) this.key = null;
    else this.set_key( new MobyString( value ) );
  }

  /**
   * Returns an empty string when no key is set.
   */
  public String get_key() { 
    if ( this.key == null ) return "";
    else return this.key.getValue(); 
  }

    /* END ---- getters/setters */

}

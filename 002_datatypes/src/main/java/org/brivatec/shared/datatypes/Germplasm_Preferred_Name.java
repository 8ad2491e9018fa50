/*
 * Wraps a single preferred-name string under the article name PreferredName and renders it as text
 * or as a JDOM element named Germplasm_Preferred_Name; an unset name adds nothing to either
 * output.
 */
package org.brivatec.shared.datatypes;

public class Germplasm_Preferred_Name extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "Germplasm_Preferred_Name";
  public  static final String ARTICLE_NAME_PREFERREDNAME = "PreferredName";
  protected MobyString PreferredName;

  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    if( null != PreferredName )
    {
        buf.append( PreferredName.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    if( null != PreferredName )
    {
        elem.addContent( PreferredName.toXML() );
    }
    return elem;
  }

  public void set_PreferredName( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_PREFERREDNAME );
    }
    this.PreferredName = value;
  }

  public MobyString getMoby_PreferredName()
  {
    return this.PreferredName;
  }
  /**
   * Null clears the name; any other string is wrapped in a new MobyString and named through the
   * typed setter.
   */
  public void set_PreferredName( String  value )
  {
    if (null == value)
    {
        this.PreferredName = null;
    }
    else
    {
        set_PreferredName( new MobyString( value ) );
    }
  }
  /**
   * Gives an empty string when unset; getMoby_PreferredName returns null instead.
   */
  public String get_PreferredName()
  {
    if (null == this.PreferredName)
    {
        return "";
    }
    return this.PreferredName.getValue();
  }

}

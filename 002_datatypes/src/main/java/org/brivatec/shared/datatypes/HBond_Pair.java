/*
 * Holds three optional string members named A, H and D and renders them, in that order, as text or
 * as a JDOM element named HBond_Pair. Each member has a typed setter that stamps the article name
 * onto the MobyString, and a String setter that wraps text or clears the member on null. Each also
 * has two getters: one returns the MobyString or null, the other its value or an empty string.
 */
package org.brivatec.shared.datatypes;

public class HBond_Pair extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "HBond_Pair";
  public  static final String ARTICLE_NAME_A        = "A";
  public  static final String ARTICLE_NAME_H        = "H";
  public  static final String ARTICLE_NAME_D        = "D";
  protected MobyString A;
  protected MobyString H;
  protected MobyString D;

  /**
   * Null members are skipped, so an object with only H set prints the superclass text followed by
   * H alone.
   */
  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    if( null != A )
    {
        buf.append( A.format(1) );
    }
    if( null != H )
    {
        buf.append( H.format(1) );
    }
    if( null != D )
    {
        buf.append( D.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    if( null != A )
    {
        elem.addContent( A.toXML() );
    }
    if( null != H )
    {
        elem.addContent( H.toXML() );
    }
    if( null != D )
    {
        elem.addContent( D.toXML() );
    }
    return elem;
  }

  /**
   * Changes the argument's name, so a MobyString shared between A and H ends up named by whichever
   * setter ran last.
   */
  public void set_A( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_A );
    }
    this.A = value;
  }

  public MobyString getMoby_A()
  {
    return this.A;
  }
  /**
   * Null clears A; an empty string still creates a member, which then shows up in toString and
   * toXML.
   */
  public void set_A( String  value )
  {
    if (null == value)
    {
        this.A = null;
    }
    else
    {
        set_A( new MobyString( value ) );
    }
  }
  /**
   * Returns an empty string when A is unset; getMoby_A returns null in that case.
   */
  public String get_A()
  {
    if (null == this.A)
    {
        return "";
    }
    return this.A.getValue();
  }

  public void set_H( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_H );
    }
    this.H = value;
  }

  public MobyString getMoby_H()
  {
    return this.H;
  }
  public void set_H( String  value )
  {
    if (null == value)
    {
        this.H = null;
    }
    else
    {
        set_H( new MobyString( value ) );
    }
  }
  public String get_H()
  {
    if (null == this.H)
    {
        return "";
    }
    return this.H.getValue();
  }

  public void set_D( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_D );
    }
    this.D = value;
  }

  public MobyString getMoby_D()
  {
    return this.D;
  }
  public void set_D( String  value )
  {
    if (null == value)
    {
        this.D = null;
    }
    else
    {
        set_D( new MobyString( value ) );
    }
  }
  public String get_D()
  {
    if (null == this.D)
    {
        return "";
    }
    return this.D.getValue();
  }

}

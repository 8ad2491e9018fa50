/*
 * Represents a job made of an ordered list of Field values plus one optional Query, rendered as
 * text or as a JDOM element named GetzJob. The constructor creates the Vector that fields
 * accumulate in, and every Field is output before the query.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class GetzJob extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "GetzJob";
  public  static final String ARTICLE_NAME_FIELD    = "field";
  public  static final String ARTICLE_NAME_QUERY    = "query";
  /**
   * Never null after construction; only Field objects are added here, which the casts in toString
   * and toXML rely on.
   */
  protected Vector field;
  protected Query query;

  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    Enumeration en = this.field.elements();
    while ( en.hasMoreElements() )
    {
      buf.append( ((Field)en.nextElement()).format(1) );
    }
    if( null != query )
    {
        buf.append( query.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    Enumeration en = this.field.elements();
    while ( en.hasMoreElements() )
    {
      elem.addContent( ((Field)en.nextElement()).toXML() );
    }
    if( null != query )
    {
        elem.addContent( query.toXML() );
    }
    return elem;
  }

  /**
   * Appends rather than replaces, so two calls keep both fields in call order; a null value is
   * skipped.
   */
  public void set_field( Field  value )
  {
    if( null == value )
    {
        return;
    }
    value.setName( ARTICLE_NAME_FIELD );
    this.field.addElement( value );
  }

  /**
   * Discards earlier fields by starting a fresh Vector, then adds each entry through
   * set_field(Field), so nulls are dropped: {f1, null, f2} leaves size_field() at 2.
   */
  public void set_field( Field[]  value )
  {
    this.field = new Vector();
    for (int i = 0; i < value.length; i++)
    {
      set_field( value[i] );
    }
  }

  /**
   * Returns a new array of the stored references, so reordering it leaves this job unchanged,
   * though the Field objects themselves are shared.
   */
  public Field[] getMoby_field()
  {
    Field[] result = new Field[this.field.size()];
    this.field.copyInto( result );
    return result;
  }
  public int size_field()
  {
    return this.field.size();
  }

  public void set_query( Query  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_QUERY );
    }
    this.query = value;
  }

  public Query getMoby_query()
  {
    return this.query;
  }

  private final void initFields()
  {
    this.field = new Vector();
  }

  public GetzJob()
  {
    this.initFields();
  }

}

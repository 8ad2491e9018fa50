/*
 * Pairs a swissprot_flatfile description with a clustal_aln_formatted_text alignment, each
 * optional, and renders them as text or as a JDOM element named HAMAP_Family, with the description
 * before the alignment.
 */
package org.brivatec.shared.datatypes;

public class HAMAP_Family extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "HAMAP_Family";
  public  static final String ARTICLE_NAME_DESCRIPTION = "description";
  public  static final String ARTICLE_NAME_ALIGNMENT = "alignment";
  protected swissprot_flatfile description;
  protected clustal_aln_formatted_text alignment;

  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    if( null != description )
    {
        buf.append( description.format(1) );
    }
    if( null != alignment )
    {
        buf.append( alignment.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    if( null != description )
    {
        elem.addContent( description.toXML() );
    }
    if( null != alignment )
    {
        elem.addContent( alignment.toXML() );
    }
    return elem;
  }

  /**
   * Renames the given object itself to description before storing it; passing null clears the
   * member, so it disappears from both outputs.
   */
  public void set_description( swissprot_flatfile  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_DESCRIPTION );
    }
    this.description = value;
  }

  public swissprot_flatfile getMoby_description()
  {
    return this.description;
  }
  /**
   * Takes only the typed object; neither member has a plain String overload, so callers must build
   * the wrapper.
   */
  public void set_alignment( clustal_aln_formatted_text  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_ALIGNMENT );
    }
    this.alignment = value;
  }

  public clustal_aln_formatted_text getMoby_alignment()
  {
    return this.alignment;
  }
}

/*
 * Bundles the text sections of an HMMPfam report with a Stockholm alignment and renders them as
 * text or as a JDOM element named HMMPfam_Report. The setters stamp each value with its article
 * name, so toXML can attach it directly as a child, in the order Header, Sequences, Domains,
 * Alignments. Unset members are left out of both outputs. The three string sections also accept
 * plain strings and have getters that return an empty string when unset, while the alignment can
 * be reached only as a Stockholm_Text.
 */
package org.brivatec.shared.datatypes;

/**
 * An HMMPfam_Report object contains the MobyStrings, Header, Sequences, and Domains, and the Stockholm_Text object, Alignments.
 */
public class HMMPfam_Report extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "HMMPfam_Report";
  public  static final String ARTICLE_NAME_HEADER   = "Header";
  public  static final String ARTICLE_NAME_SEQUENCES = "Sequences";
  public  static final String ARTICLE_NAME_DOMAINS  = "Domains";
  public  static final String ARTICLE_NAME_ALIGNMENTS = "Alignments";
  protected MobyString Header;
  protected MobyString Sequences;
  protected MobyString Domains;
  protected Stockholm_Text Alignments;

  /**
   * Appends the superclass text first, then each non-null section through format(1), in the same
   * order as toXML.
   */
  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    if( null != Header )
    {
        buf.append( Header.format(1) );
    }
    if( null != Sequences )
    {
        buf.append( Sequences.format(1) );
    }
    if( null != Domains )
    {
        buf.append( Domains.format(1) );
    }
    if( null != Alignments )
    {
        buf.append( Alignments.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    // The superclass element is reused and only renamed, so anything it already holds stays ahead
    // of the report's children.
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    if( null != Header )
    {
        elem.addContent( Header.toXML() );
    }
    if( null != Sequences )
    {
        elem.addContent( Sequences.toXML() );
    }
    if( null != Domains )
    {
        elem.addContent( Domains.toXML() );
    }
    if( null != Alignments )
    {
        elem.addContent( Alignments.toXML() );
    }
    return elem;
  }

  /**
   * Renames the passed MobyString to Header in place; null clears the section.
   */
  public void set_Header( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_HEADER );
    }
    this.Header = value;
  }

  public MobyString getMoby_Header()
  {
    return this.Header;
  }
  /**
   * Null clears Header; other text is wrapped in a new MobyString and passed to the typed setter
   * so that it gets the Header name.
   */
  public void set_Header( String  value )
  {
    if (null == value)
    {
        this.Header = null;
    }
    else
    {
        set_Header( new MobyString( value ) );
    }
  }
  /**
   * An empty result may mean unset or empty; getMoby_Header tells them apart by returning null
   * when unset.
   */
  public String get_Header()
  {
    if (null == this.Header)
    {
        return "";
    }
    return this.Header.getValue();
  }

  public void set_Sequences( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_SEQUENCES );
    }
    this.Sequences = value;
  }

  public MobyString getMoby_Sequences()
  {
    return this.Sequences;
  }
  /**
   * Same pattern as set_Header(String): null removes Sequences, and any other text becomes a named
   * MobyString.
   */
  public void set_Sequences( String  value )
  {
    if (null == value)
    {
        this.Sequences = null;
    }
    else
    {
        set_Sequences( new MobyString( value ) );
    }
  }
  public String get_Sequences()
  {
    if (null == this.Sequences)
    {
        return "";
    }
    return this.Sequences.getValue();
  }

  public void set_Domains( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_DOMAINS );
    }
    this.Domains = value;
  }

  public MobyString getMoby_Domains()
  {
    return this.Domains;
  }
  /**
   * Null removes Domains; an empty string still creates an empty Domains child in the XML.
   */
  public void set_Domains( String  value )
  {
    if (null == value)
    {
        this.Domains = null;
    }
    else
    {
        set_Domains( new MobyString( value ) );
    }
  }
  public String get_Domains()
  {
    if (null == this.Domains)
    {
        return "";
    }
    return this.Domains.getValue();
  }

  /**
   * This is the only setter for Alignments; it has no String overload, so callers must wrap the
   * text in a Stockholm_Text first.
   */
  public void set_Alignments( Stockholm_Text  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_ALIGNMENTS );
    }
    this.Alignments = value;
  }

  public Stockholm_Text getMoby_Alignments()
  {
    return this.Alignments;
  }
}

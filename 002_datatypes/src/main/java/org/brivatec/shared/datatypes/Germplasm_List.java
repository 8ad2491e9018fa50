/*
 * Holds one germplasm record with a trait measurement (ids, name, trait value, scale, its
 * description, method, study) as named Moby members, and renders it as text or as a JDOM element.
 * Each setter stamps the member's article name onto the value it is given, so toXML can attach
 * that value as a child unchanged. Members left null are skipped in both outputs. The String
 * overloads wrap plain text in a MobyString and go through the typed setter, and the plain getters
 * return an empty string for an unset member.
 */
package org.brivatec.shared.datatypes;

public class Germplasm_List extends MobyObject  
{
  /**
   * Name given to the element built by toXML, replacing the name the superclass element had.
   */
  private static final String DATA_TYPE_NAME        = "Germplasm_List";
  /**
   * The setters write these article names onto member values, so each child element carries its
   * role.
   */
  public  static final String ARTICLE_NAME_GERMPLASM_ID = "germplasm_id";
  public  static final String ARTICLE_NAME_GERMPLASM_NAME = "germplasm_name";
  public  static final String ARTICLE_NAME_TRAIT_VALUE = "trait_value";
  public  static final String ARTICLE_NAME_TRAIT_ID = "trait_id";
  public  static final String ARTICLE_NAME_SCALE = "scale";
  public  static final String ARTICLE_NAME_SCALE_DESC = "scale_desc";
  public  static final String ARTICLE_NAME_METHOD = "method";
  public  static final String ARTICLE_NAME_STUDY_ID = "study_id";
  /**
   * The two integer members have only MobyInteger accessors; the other six are MobyString and also
   * get plain String overloads.
   */
  protected MobyInteger germplasm_id;
  protected MobyString germplasm_name;
  protected MobyString trait_value;
  protected MobyInteger trait_id;
  protected MobyString scale;
  protected MobyString scale_desc;
  protected MobyString method;
  protected MobyString study_id;

  /**
   * Starts with the superclass text, then appends each non-null member, formatted with format(1),
   * in declaration order.
   */
  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    if( null != germplasm_id )
    {
        buf.append( germplasm_id.format(1) );
    }
    if( null != germplasm_name )
    {
        buf.append( germplasm_name.format(1) );
    }
    if( null != trait_value )
    {
        buf.append( trait_value.format(1) );
    }
    if( null != trait_id )
    {
        buf.append( trait_id.format(1) );
    }
    if( null != scale )
    {
        buf.append( scale.format(1) );
    }
    if( null != scale_desc )
    {
        buf.append( scale_desc.format(1) );
    }
    if( null != method )
    {
        buf.append( method.format(1) );
    }
    if( null != study_id )
    {
        buf.append( study_id.format(1) );
    }
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    // Reuses the superclass element and only renames it, so whatever the superclass put in it
    // comes before the members added below.
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    // Children go in a fixed order: germplasm_id, germplasm_name, trait_value, trait_id, scale,
    // scale_desc, method, study_id; a null member adds no child.
    if( null != germplasm_id )
    {
        elem.addContent( germplasm_id.toXML() );
    }
    if( null != germplasm_name )
    {
        elem.addContent( germplasm_name.toXML() );
    }
    if( null != trait_value )
    {
        elem.addContent( trait_value.toXML() );
    }
    if( null != trait_id )
    {
        elem.addContent( trait_id.toXML() );
    }
    if( null != scale )
    {
        elem.addContent( scale.toXML() );
    }
    if( null != scale_desc )
    {
        elem.addContent( scale_desc.toXML() );
    }
    if( null != method )
    {
        elem.addContent( method.toXML() );
    }
    if( null != study_id )
    {
        elem.addContent( study_id.toXML() );
    }
    return elem;
  }

  /**
   * Renames the passed object itself before storing it, so a MobyInteger shared with another
   * holder also takes the name germplasm_id; null clears the member.
   */
  public void set_germplasm_id( MobyInteger  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_GERMPLASM_ID );
    }
    this.germplasm_id = value;
  }

  public MobyInteger getMoby_germplasm_id()
  {
    return this.germplasm_id;
  }
  public void set_germplasm_name( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_GERMPLASM_NAME );
    }
    this.germplasm_name = value;
  }

  public MobyString getMoby_germplasm_name()
  {
    return this.germplasm_name;
  }
  /**
   * A null string clears the member instead of wrapping null; any other text, empty included, is
   * wrapped and named through the typed overload.
   */
  public void set_germplasm_name( String  value )
  {
    if (null == value)
    {
        this.germplasm_name = null;
    }
    else
    {
        set_germplasm_name( new MobyString( value ) );
    }
  }
  /**
   * An empty result does not show whether the member was set; getMoby_germplasm_name returns null
   * when it is unset.
   */
  public String get_germplasm_name()
  {
    if (null == this.germplasm_name)
    {
        return "";
    }
    return this.germplasm_name.getValue();
  }

  public void set_trait_value( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_TRAIT_VALUE );
    }
    this.trait_value = value;
  }

  public MobyString getMoby_trait_value()
  {
    return this.trait_value;
  }
  /**
   * Same rule as the other String setters: null clears trait_value, and other text is wrapped and
   * named trait_value.
   */
  public void set_trait_value( String  value )
  {
    if (null == value)
    {
        this.trait_value = null;
    }
    else
    {
        set_trait_value( new MobyString( value ) );
    }
  }
  public String get_trait_value()
  {
    if (null == this.trait_value)
    {
        return "";
    }
    return this.trait_value.getValue();
  }

  /**
   * There is no String overload for trait_id, so callers must build the MobyInteger themselves.
   */
  public void set_trait_id( MobyInteger  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_TRAIT_ID );
    }
    this.trait_id = value;
  }

  public MobyInteger getMoby_trait_id()
  {
    return this.trait_id;
  }
  public void set_scale( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_SCALE );
    }
    this.scale = value;
  }

  public MobyString getMoby_scale()
  {
    return this.scale;
  }
  /**
   * Null clears scale; an empty string still creates a member, which then appears in both outputs.
   */
  public void set_scale( String  value )
  {
    if (null == value)
    {
        this.scale = null;
    }
    else
    {
        set_scale( new MobyString( value ) );
    }
  }
  public String get_scale()
  {
    if (null == this.scale)
    {
        return "";
    }
    return this.scale.getValue();
  }

  public void set_scale_desc( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_SCALE_DESC );
    }
    this.scale_desc = value;
  }

  public MobyString getMoby_scale_desc()
  {
    return this.scale_desc;
  }
  /**
   * Wraps the text so that the typed setter can give it the scale_desc name; null removes the
   * member.
   */
  public void set_scale_desc( String  value )
  {
    if (null == value)
    {
        this.scale_desc = null;
    }
    else
    {
        set_scale_desc( new MobyString( value ) );
    }
  }
  public String get_scale_desc()
  {
    if (null == this.scale_desc)
    {
        return "";
    }
    return this.scale_desc.getValue();
  }

  public void set_method( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_METHOD );
    }
    this.method = value;
  }

  public MobyString getMoby_method()
  {
    return this.method;
  }
  public void set_method( String  value )
  {
    if (null == value)
    {
        this.method = null;
    }
    else
    {
        set_method( new MobyString( value ) );
    }
  }
  public String get_method()
  {
    if (null == this.method)
    {
        return "";
    }
    return this.method.getValue();
  }

  /**
   * study_id is held as a MobyString, unlike germplasm_id and trait_id, so it accepts any text.
   */
  public void set_study_id( MobyString  value )
  {
    if( null != value )
    {
        value.setName( ARTICLE_NAME_STUDY_ID );
    }
    this.study_id = value;
  }

  public MobyString getMoby_study_id()
  {
    return this.study_id;
  }
  public void set_study_id( String  value )
  {
    if (null == value)
    {
        this.study_id = null;
    }
    else
    {
        set_study_id( new MobyString( value ) );
    }
  }
  /**
   * Returns an empty string when study_id is unset; getMoby_study_id returns null in that case.
   */
  public String get_study_id()
  {
    if (null == this.study_id)
    {
        return "";
    }
    return this.study_id.getValue();
  }

}

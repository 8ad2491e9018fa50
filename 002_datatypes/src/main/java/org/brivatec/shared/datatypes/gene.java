/*
 * Holds three optional string members, description, name and summary. It adds them in that order
 * after the superclass's own output, both in the text form and in the JDOM element. Each
 * MobyString setter tags the value with its article name before storing it. The String setters
 * wrap the text in a new MobyString and delegate to those setters. The String getters turn an
 * unset member into an empty string.
 */
package org.brivatec.shared.datatypes;

public class gene extends MobyObject
{
    private static final String DATA_TYPE_NAME = "gene";
    
    public static final String ARTICLE_NAME_DESCRIPTION = "description";
        
    public static final String ARTICLE_NAME_THE_NAME = "name";
        
    public static final String ARTICLE_NAME_SUMMARY = "summary";
        
    protected MobyString description;
    
    protected MobyString the_name;
    
    protected MobyString summary;

    public gene()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        // Unset members are skipped, and the order description, name, summary is the same one
        // toXML uses.
        if(description != null)
            buf.append(description.format(1));
        if(the_name != null)
            buf.append(the_name.format(1));
        if(summary != null)
            buf.append(summary.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        // The element built by the superclass is renamed to this type's name before any children
        // are added to it.
        elem.setName(DATA_TYPE_NAME);
        if(description != null)
            elem.addContent(description.toXML());
        
        if(the_name != null)
            elem.addContent(the_name.toXML());
        
        if(summary != null)
            elem.addContent(summary.toXML());
        
        
        return elem;
    }

  public void set_description(MobyString value)
  {
    // The passed object itself is renamed, so a MobyString shared with another member or object
    // ends up tagged with this article name.
    if (value != null)
      value.setName(ARTICLE_NAME_DESCRIPTION);
    this.description = value;
  }

  public MobyString getMoby_description()
  {
    return this.description;
  }

  public void set_description(String value)
  {
    // Null clears the member instead of being wrapped in a MobyString.
    if (value == null)
      this.description = null;
    else
      set_description(new MobyString(value));
  }

  public String get_description()
  {
    // Returns an empty string when unset, so an unset description reads the same as one holding an
    // empty string.
    if (this.description == null)
      return "";
    else
      return this.description.getValue();
  }

  public void set_the_name(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_THE_NAME);
    this.the_name = value;
  }

  public MobyString getMoby_the_name()
  {
    return this.the_name;
  }

  public void set_the_name(String value)
  {
    if (value == null)
      this.the_name = null;
    else
      set_the_name(new MobyString(value));
  }

  public String get_the_name()
  {
    if (this.the_name == null)
      return "";
    else
      return this.the_name.getValue();
  }

  public void set_summary(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_SUMMARY);
    this.summary = value;
  }

  public MobyString getMoby_summary()
  {
    return this.summary;
  }

  public void set_summary(String value)
  {
    if (value == null)
      this.summary = null;
    else
      set_summary(new MobyString(value));
  }

  public String get_summary()
  {
    if (this.summary == null)
      return "";
    else
      return this.summary.getValue();
  }
}

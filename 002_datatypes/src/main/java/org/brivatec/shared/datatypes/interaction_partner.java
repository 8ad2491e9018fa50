/*
 * Carries an optional integer member and an optional string member, and adds them in the order
 * direction then partner to the superclass's text and XML output. The integer can only be set
 * through its MobyInteger wrapper. The string can also be set and read as plain text: null clears
 * it, and an unset value reads back as an empty string.
 */
package org.brivatec.shared.datatypes;

public class interaction_partner extends MobyObject
{
    private static final String DATA_TYPE_NAME = "interaction_partner";
    
    public static final String ARTICLE_NAME_DIRECTION = "direction";
        
    public static final String ARTICLE_NAME_PARTNER = "partner";
        
    protected MobyInteger direction;
    
    protected MobyString partner;

    public interaction_partner()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        if(direction != null)
            buf.append(direction.format(1));
        if(partner != null)
            buf.append(partner.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        // Null members add no child of their own, so zero, one or two children follow the
        // superclass's content.
        if(direction != null)
            elem.addContent(direction.toXML());
        
        if(partner != null)
            elem.addContent(partner.toXML());
        
        
        return elem;
    }

  public void set_direction(MobyInteger value)
  {
    // The argument is renamed in place before it is stored.
    if (value != null)
      value.setName(ARTICLE_NAME_DIRECTION);
    this.direction = value;
  }

  public MobyInteger getMoby_direction()
  {
    return this.direction;
  }

  public void set_partner(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_PARTNER);
    this.partner = value;
  }

  public MobyString getMoby_partner()
  {
    return this.partner;
  }

  public void set_partner(String value)
  {
    if (value == null)
      this.partner = null;
    else
      set_partner(new MobyString(value));
  }

  public String get_partner()
  {
    if (this.partner == null)
      return "";
    else
      return this.partner.getValue();
  }
}

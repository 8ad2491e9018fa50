/*
 * Holds two optional string members, aa_var then aa_pos, added in that order after the
 * superclass's output to both text and XML. The MobyString setters rename the passed object to the
 * lower-case article name before storing it. The String setters clear on null, or otherwise wrap
 * the text and delegate. The String getters return an empty string for an unset member.
 */
package org.brivatec.shared.datatypes;

public class nsSNP_protein extends MobyObject
{
    private static final String DATA_TYPE_NAME = "nsSNP_protein";
    
    public static final String ARTICLE_NAME_AA_VAR = "aa_var";
        
    public static final String ARTICLE_NAME_AA_POS = "aa_pos";
        
    protected MobyString aa_var;
    
    protected MobyString aa_pos;

    public nsSNP_protein()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        if(aa_var != null)
            buf.append(aa_var.format(1));
        if(aa_pos != null)
            buf.append(aa_pos.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        // Only members that are set become child elements.
        if(aa_var != null)
            elem.addContent(aa_var.toXML());
        
        if(aa_pos != null)
            elem.addContent(aa_pos.toXML());
        
        
        return elem;
    }

  public void set_aa_var(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_AA_VAR);
    this.aa_var = value;
  }

  public MobyString getMoby_aa_var()
  {
    return this.aa_var;
  }

  public void set_aa_var(String value)
  {
    // Null removes the member rather than storing an empty wrapper.
    if (value == null)
      this.aa_var = null;
    else
      set_aa_var(new MobyString(value));
  }

  public String get_aa_var()
  {
    if (this.aa_var == null)
      return "";
    else
      return this.aa_var.getValue();
  }

  public void set_aa_pos(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_AA_POS);
    this.aa_pos = value;
  }

  public MobyString getMoby_aa_pos()
  {
    return this.aa_pos;
  }

  public void set_aa_pos(String value)
  {
    if (value == null)
      this.aa_pos = null;
    else
      set_aa_pos(new MobyString(value));
  }

  public String get_aa_pos()
  {
    // Returns an empty string when aa_pos is unset.
    if (this.aa_pos == null)
      return "";
    else
      return this.aa_pos.getValue();
  }
}

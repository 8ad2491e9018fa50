/*
 * Holds five optional string members and writes them after the superclass's output in the fixed
 * order codon_pos, allele, strand, aa_var, aa_pos, in both the text form and the JDOM element.
 * Every member follows the same pattern. The MobyString setter renames the given object to the
 * member's article name and stores it. The String setter clears the member on null, or otherwise
 * wraps the text and delegates. The String getter returns the text, or an empty string when the
 * member is unset. All members are kept as strings, so positions are never parsed or checked as
 * numbers here.
 */
package org.brivatec.shared.datatypes;

public class nsSNP extends MobyObject
{
    private static final String DATA_TYPE_NAME = "nsSNP";
    
    public static final String ARTICLE_NAME_CODON_POS = "codon_pos";
        
    public static final String ARTICLE_NAME_ALLELE = "allele";
        
    public static final String ARTICLE_NAME_STRAND = "strand";
        
    public static final String ARTICLE_NAME_AA_VAR = "aa_var";
        
    public static final String ARTICLE_NAME_AA_POS = "aa_pos";
        
    protected MobyString codon_pos;
    
    protected MobyString allele;
    
    protected MobyString strand;
    
    protected MobyString aa_var;
    
    protected MobyString aa_pos;

    public nsSNP()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        // toXML uses the same member order, so the text and XML forms list the fields identically.
        if(codon_pos != null)
            buf.append(codon_pos.format(1));
        if(allele != null)
            buf.append(allele.format(1));
        if(strand != null)
            buf.append(strand.format(1));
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
        // Each member that is set adds one child element; unset members add nothing.
        if(codon_pos != null)
            elem.addContent(codon_pos.toXML());
        
        if(allele != null)
            elem.addContent(allele.toXML());
        
        if(strand != null)
            elem.addContent(strand.toXML());
        
        if(aa_var != null)
            elem.addContent(aa_var.toXML());
        
        if(aa_pos != null)
            elem.addContent(aa_pos.toXML());
        
        
        return elem;
    }

  public void set_codon_pos(MobyString value)
  {
    // Renames the caller's object itself, so passing the same MobyString to two setters leaves it
    // with the name of the last setter called.
    if (value != null)
      value.setName(ARTICLE_NAME_CODON_POS);
    this.codon_pos = value;
  }

  public MobyString getMoby_codon_pos()
  {
    return this.codon_pos;
  }

  public void set_codon_pos(String value)
  {
    // Null clears the field; any other text gets a new wrapper that is named through the
    // MobyString setter.
    if (value == null)
      this.codon_pos = null;
    else
      set_codon_pos(new MobyString(value));
  }

  public String get_codon_pos()
  {
    // An empty string stands for an unset member, which a caller cannot tell apart from a stored
    // empty value.
    if (this.codon_pos == null)
      return "";
    else
      return this.codon_pos.getValue();
  }

  public void set_allele(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_ALLELE);
    this.allele = value;
  }

  public MobyString getMoby_allele()
  {
    return this.allele;
  }

  public void set_allele(String value)
  {
    if (value == null)
      this.allele = null;
    else
      set_allele(new MobyString(value));
  }

  public String get_allele()
  {
    if (this.allele == null)
      return "";
    else
      return this.allele.getValue();
  }

  public void set_strand(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_STRAND);
    this.strand = value;
  }

  public MobyString getMoby_strand()
  {
    return this.strand;
  }

  public void set_strand(String value)
  {
    if (value == null)
      this.strand = null;
    else
      set_strand(new MobyString(value));
  }

  public String get_strand()
  {
    if (this.strand == null)
      return "";
    else
      return this.strand.getValue();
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
    // aa_pos is written last in both outputs, after aa_var.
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
    if (this.aa_pos == null)
      return "";
    else
      return this.aa_pos.getValue();
  }
}

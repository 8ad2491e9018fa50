/*
 * Keeps three optional string members, Strand, Codon_Pos and Allele, and writes them in that order
 * after the superclass's output in both text and XML. Its article names are capitalised, unlike
 * the lower-case names in nsSNP. The setters rename and store the wrapper. For plain text, the
 * setters clear the member on null and wrap the text otherwise. The getters return an empty string
 * when a member is unset.
 */
package org.brivatec.shared.datatypes;

public class nsSNP_genomic extends MobyObject
{
    private static final String DATA_TYPE_NAME = "nsSNP_genomic";
    
    public static final String ARTICLE_NAME_STRAND = "Strand";
        
    public static final String ARTICLE_NAME_CODON_POS = "Codon_Pos";
        
    public static final String ARTICLE_NAME_ALLELE = "Allele";
        
    protected MobyString Strand;
    
    protected MobyString Codon_Pos;
    
    protected MobyString Allele;

    public nsSNP_genomic()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        if(Strand != null)
            buf.append(Strand.format(1));
        if(Codon_Pos != null)
            buf.append(Codon_Pos.format(1));
        if(Allele != null)
            buf.append(Allele.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        // A partly filled object produces only the children whose members are set.
        if(Strand != null)
            elem.addContent(Strand.toXML());
        
        if(Codon_Pos != null)
            elem.addContent(Codon_Pos.toXML());
        
        if(Allele != null)
            elem.addContent(Allele.toXML());
        
        
        return elem;
    }

  public void set_Strand(MobyString value)
  {
    // The given object is renamed in place, so reusing it elsewhere carries this name along.
    if (value != null)
      value.setName(ARTICLE_NAME_STRAND);
    this.Strand = value;
  }

  public MobyString getMoby_Strand()
  {
    return this.Strand;
  }

  public void set_Strand(String value)
  {
    if (value == null)
      this.Strand = null;
    else
      set_Strand(new MobyString(value));
  }

  public String get_Strand()
  {
    if (this.Strand == null)
      return "";
    else
      return this.Strand.getValue();
  }

  public void set_Codon_Pos(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_CODON_POS);
    this.Codon_Pos = value;
  }

  public MobyString getMoby_Codon_Pos()
  {
    return this.Codon_Pos;
  }

  public void set_Codon_Pos(String value)
  {
    if (value == null)
      this.Codon_Pos = null;
    else
      set_Codon_Pos(new MobyString(value));
  }

  public String get_Codon_Pos()
  {
    if (this.Codon_Pos == null)
      return "";
    else
      return this.Codon_Pos.getValue();
  }

  public void set_Allele(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_ALLELE);
    this.Allele = value;
  }

  public MobyString getMoby_Allele()
  {
    return this.Allele;
  }

  public void set_Allele(String value)
  {
    // Null clears Allele; any other text, including an empty one, is wrapped and stored.
    if (value == null)
      this.Allele = null;
    else
      set_Allele(new MobyString(value));
  }

  public String get_Allele()
  {
    // An unset Allele reads back as an empty string.
    if (this.Allele == null)
      return "";
    else
      return this.Allele.getValue();
  }
}

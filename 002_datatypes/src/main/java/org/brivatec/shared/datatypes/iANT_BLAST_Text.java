/*
 * Wraps one optional string member, the report text, and adds it after the superclass's output in
 * both toString and toXML under this type's element name. The setters tag the stored value with
 * the article name. The getters return either the wrapper or its plain text.
 */
package org.brivatec.shared.datatypes;

public class iANT_BLAST_Text extends MobyObject
{
    private static final String DATA_TYPE_NAME = "iANT_BLAST_Text";
    
    public static final String ARTICLE_NAME_BLAST_REPORT = "blast_report";
        
    protected MobyString blast_report;

    public iANT_BLAST_Text()
    {
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        if(blast_report != null)
            buf.append(blast_report.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        if(blast_report != null)
            elem.addContent(blast_report.toXML());

        return elem;
    }

  public void set_blast_report(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_BLAST_REPORT);
    this.blast_report = value;
  }

  public MobyString getMoby_blast_report()
  {
    return this.blast_report;
  }

  public void set_blast_report(String value)
  {
    // A null text clears the report instead of wrapping null in a MobyString.
    if (value == null)
      this.blast_report = null;
    else
      set_blast_report(new MobyString(value));
  }

  public String get_blast_report()
  {
    if (this.blast_report == null)
      return "";
    else
      return this.blast_report.getValue();
  }
}

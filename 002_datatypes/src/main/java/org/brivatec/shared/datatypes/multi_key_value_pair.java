/*
 * Pairs one optional key with an ordered list of string values, writing the values first and the
 * key last in both toString and toXML. Single-value setters append to the list. The array setters
 * replace the list with a new Vector before appending, which discards earlier values. Every stored
 * value is tagged with the value article name.
 */
package org.brivatec.shared.datatypes;

public class multi_key_value_pair extends MobyObject
{
    private static final String DATA_TYPE_NAME = "multi_key_value_pair";
    
    public static final String ARTICLE_NAME_THE_VALUE = "value";
        
    public static final String ARTICLE_NAME_KEY = "key";
        
    protected java.util.Vector the_value;
    
    protected MobyString key;

    public multi_key_value_pair()
    {
        // Creates the list up front so that rendering and size queries work on a new instance
        // before any value is set.
        this_();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append(super.toString());
        // Values come out in insertion order: after set_the_value("a") and then
        // set_the_value("b"), the text for a precedes the text for b.
        for(java.util.Enumeration en = the_value.elements(); en.hasMoreElements(); buf.append(((MobyString)en.nextElement()).format(1)));
        if(key != null)
            buf.append(key.format(1));

        return new String(buf);
    }

    public org.jdom.Element toXML()
    {
        org.jdom.Element elem = super.toXML();
        elem.setName(DATA_TYPE_NAME);
        for(java.util.Enumeration en = the_value.elements(); en.hasMoreElements(); elem.addContent(((MobyString)en.nextElement()).toXML()));
        if(key != null)
            elem.addContent(key.toXML());

        return elem;
    }

  public void set_the_value(MobyString value)
  {
    // Null values are skipped, so the list never holds null.
    if (value == null)
      return;
    value.setName(ARTICLE_NAME_THE_VALUE);
    this.the_value.addElement(value);
  }

  public void set_the_value(MobyString value[])
  {
    this.the_value = new java.util.Vector();
    // A null array throws NullPointerException here, after the old list has already been replaced
    // by an empty one.
    for (int i = 0; i < value.length; i++)
      set_the_value(value[i]);
  }

  public MobyString[] getMoby_the_value()
  {
    // The returned array is new, so changing it leaves the stored list alone, though the
    // MobyString objects are shared.
    MobyString res[] = new MobyString[this.the_value.size()];
    this.the_value.copyInto(res);
    return res;
  }

  public int size_the_value()
  {
    return this.the_value.size();
  }

  public void set_the_value(String value)
  {
    if (value == null)
      return;
    set_the_value(new MobyString(value));
  }

  public void set_the_value(String value[])
  {
    this.the_value = new java.util.Vector();
    for (int i = 0; i < value.length; i++)
      set_the_value(value[i]);
  }

  public String[] get_the_value()
  {
    String res[] = new String[this.the_value.size()];
    for (int i = 0; i < this.the_value.size(); i++)
      res[i] = ((MobyString) this.the_value.elementAt(i)).getValue();
    return res;
  }

  public void set_key(MobyString value)
  {
    if (value != null)
      value.setName(ARTICLE_NAME_KEY);
    this.key = value;
  }

  public MobyString getMoby_key()
  {
    return this.key;
  }

  public void set_key(String value)
  {
    if (value == null)
      this.key = null;
    else
      set_key(new MobyString(value));
  }

  public String get_key()
  {
    if (this.key == null)
      return "";
    else
      return this.key.getValue();
  }

    private final void this_()
    {
        the_value = new java.util.Vector();
    }
}

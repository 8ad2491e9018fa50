/*
 * Carries no members of its own; its text is the superclass text, and its XML is the superclass
 * element renamed to Global_Keyword.
 */
package org.brivatec.shared.datatypes;

public class Global_Keyword extends MobyObject  
{
  private static final String DATA_TYPE_NAME        = "Global_Keyword";

  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append( super.toString() );
    return new String(buf);
  }

  public org.jdom.Element toXML() 
  {
    org.jdom.Element  elem = super.toXML();

    elem.setName( DATA_TYPE_NAME );
    return elem;
  }

}

/*
 * Adds no members to text_formatted and only renames the superclass element to HFormat-text, a
 * hyphenated name that a Java class name cannot carry.
 */
package org.brivatec.shared.datatypes;

public class HFormat_text extends text_formatted  
{
  private static final String DATA_TYPE_NAME        = "HFormat-text";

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

/*
 * Carries no children beyond MobyObject; its output differs from the base only in the XML element
 * name.
 */
package org.brivatec.shared.datatypes;

public class Haplotyping_Study_obj extends MobyObject {

    private static final String DATA_TYPE_NAME = "Haplotyping_Study_obj";


    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      // Overwrites the name super.toXML set.
      elem.setName (DATA_TYPE_NAME);
      return elem;
    }


}

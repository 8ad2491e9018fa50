/*
 * Adds no fields to Consensus_Sequence_Text; it only gives the parent's XML element the name
 * HMM_Text.
 */
package org.brivatec.shared.datatypes;

public class HMM_Text extends Consensus_Sequence_Text {

    private static final String DATA_TYPE_NAME = "HMM_Text";


    public String toString () {
      StringBuffer buf = new StringBuffer ();
      buf.append (super.toString ());
      return new String (buf);
    }

    public org.jdom.Element toXML () {
      org.jdom.Element elem = super.toXML();
      // Renaming after super.toXML keeps the parent's content intact.
      elem.setName (DATA_TYPE_NAME);
      return elem;
    }


}

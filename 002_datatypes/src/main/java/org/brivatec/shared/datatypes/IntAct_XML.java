/*
 * Reuses the text_xml content and text unchanged, and only renames the XML element produced by the
 * parent to IntAct_XML.
 */
package org.brivatec.shared.datatypes;

public class IntAct_XML extends org.brivatec.shared.datatypes.text_xml
{

	private static final String DATA_TYPE_NAME = "IntAct_XML";


/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		buf.append( super.toString() );
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		
			
		return elem;
	}
}

/*
 * Keeps all text_formatted content and text unchanged, and only renames the parent's XML element
 * to InterProScanResult_Raw.
 */
package org.brivatec.shared.datatypes;

public class InterProScanResult_Raw extends org.brivatec.shared.datatypes.text_formatted
{

	private static final String DATA_TYPE_NAME = "InterProScanResult_Raw";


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

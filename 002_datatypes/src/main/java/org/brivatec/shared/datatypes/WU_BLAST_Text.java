/*
 * Renames the text_formatted element to "WU_BLAST_Text"; toString returns the parent's text
 * unchanged.
 */
package org.brivatec.shared.datatypes;

public class WU_BLAST_Text  
	extends text_formatted
{
	private static final String DATA_TYPE_NAME = "WU_BLAST_Text";

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		return elem;
	}

}

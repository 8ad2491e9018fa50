/*
 * Renames the element produced by text_formatted to "TropGENE_Diversity_Matrix"; toString adds
 * nothing to the parent's text.
 */
package org.brivatec.shared.datatypes;

public class TropGENE_Diversity_Matrix  
	extends text_formatted
{
	private static final String DATA_TYPE_NAME = "TropGENE_Diversity_Matrix";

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

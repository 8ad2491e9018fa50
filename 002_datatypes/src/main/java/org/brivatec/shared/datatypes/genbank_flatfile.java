package org.brivatec.shared.datatypes;

/**
 * Renames the text_formatted element to "genbank-flatfile", using hyphens where the class name has
 * underscores.
 */
public class genbank_flatfile  
	extends text_formatted
{
	private static final String DATA_TYPE_NAME = "genbank-flatfile";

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

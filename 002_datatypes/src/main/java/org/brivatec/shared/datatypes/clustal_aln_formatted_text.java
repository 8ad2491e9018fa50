package org.brivatec.shared.datatypes;

/**
 * Renames the text_formatted element to the hyphenated "clustal-aln-formatted-text", which differs
 * from the class name.
 */
public class clustal_aln_formatted_text  
	extends text_formatted
{
	private static final String DATA_TYPE_NAME = "clustal-aln-formatted-text";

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

package org.brivatec.shared.datatypes;

/**
 * Renames the text_base64 element to "b64_encoded_jpeg"; toString adds nothing beyond the parent's
 * text.
 */
public class b64_encoded_jpeg  
	extends text_base64
{
	private static final String DATA_TYPE_NAME = "b64_encoded_jpeg";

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

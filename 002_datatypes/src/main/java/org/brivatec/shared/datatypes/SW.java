package org.brivatec.shared.datatypes;

/** 
 * Moby Class SW.
 */

public class SW extends text_formatted {
	private static final String DATA_TYPE_NAME = "SW";

	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		// No fields of its own: the text_formatted element with all its content, renamed to SW.
		org.jdom.Element elem = super.toXML();
		elem.setName("SW");
		return elem;
	}
   

}

package org.brivatec.shared.datatypes;

/** 
 * Moby Class SchematikonMotifID.
 * <p>Schematikon Motif definition format</p>
 */

public class SchematikonMotifID extends SchematikonSegmentID {
	private static final String DATA_TYPE_NAME = "SchematikonMotifID";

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
		// The parent adds its ID child before this rename, so a motif keeps that ID under the new
		// element name.
		org.jdom.Element elem = super.toXML();
		elem.setName("SchematikonMotifID");
		return elem;
	}
   

}

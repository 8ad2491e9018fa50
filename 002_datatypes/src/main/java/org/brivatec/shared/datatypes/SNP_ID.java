package org.brivatec.shared.datatypes;

/** 
 * Moby Class SNP_ID.
 * <p>SNP ID retrieved from SWISS-PROT as DR: dbSNP;</p>
 */

public class SNP_ID extends MobyObject {
	private static final String DATA_TYPE_NAME = "SNP_ID";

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
		// No fields of its own: the parent's element is only renamed to SNP_ID, so its children
		// stay as built.
		org.jdom.Element elem = super.toXML();
		elem.setName("SNP_ID");
		return elem;
	}
   

}

/*
 * Writes only the MobyObject header and an element renamed "PDB-Enriched".
 * MobyPackage.dataTypeClass maps that hyphenated name back to this class by replacing the hyphen
 * with an underscore.
 */
package org.brivatec.shared.datatypes;

/**
 * A PDB record of a Structure_Alignment_report; adds no fields. The type name has a hyphen, the class an underscore.
 */
public class PDB_Enriched extends MobyObject {

	private static final String DATA_TYPE_NAME = "PDB-Enriched";

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		return elem;
	}

}

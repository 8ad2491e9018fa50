/*
 * Renames the element built by MobyObject.toXML to "URL"; it adds no articles of its own.
 */
package org.brivatec.shared.datatypes;

public class URL  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "URL";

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

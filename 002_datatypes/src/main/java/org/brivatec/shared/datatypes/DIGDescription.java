/*
 * Wraps a single optional description article in a MobyObject. When set, the description is
 * appended after the parent's output in both toString and toXML, and toXML renames the element to
 * DIGDescription. The typed setter renames the stored MobyString to the lowercase article name
 * "description".
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class DIGDescription extends MobyObject{
	
	private static final String DATA_TYPE_NAME = "DIGDescription";
	public static final String ARTICLE_NAME_DESCRIPTION = "description";

	protected MobyString description;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if (this.description != null){
			buf.append(this.description.format(1));
		}
		return new String(buf);
	}

	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		if (this.description != null){
			elem.addContent( this.description.toXML() );
		}
		return elem;
	}

	public void set_description(MobyString value) {
		if (value != null) value.setName(ARTICLE_NAME_DESCRIPTION);
		this.description = value;
	}

	public MobyString getMoby_description() {
		return this.description;
	}

	public void set_description(String value) {
		if (value == null) {
			this.description = null;
		} 
		else {
			this.set_description(new MobyString(value));
		}
	}

	/**
	 * Gives an empty string instead of null when the description is unset.
	 */
	public String get_description() {
		if (this.description == null){
			return "";
		}
		return this.description.getValue();
	}

}

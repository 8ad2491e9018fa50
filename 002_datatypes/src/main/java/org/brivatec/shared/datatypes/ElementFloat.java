/*
 * Pairs an integer key with a float value, rendered after the inherited Element content as text or
 * as an "ElementFloat" XML element. The setters rename the values to "Key" and "Value", and
 * toString and toXML emit Key before Value, skipping either when it is null.
 */
package org.brivatec.shared.datatypes;

public class ElementFloat extends Element {

	private static final String DATA_TYPE_NAME = "ElementFloat";

	/** Defined article names */
	public static final String ARTICLE_NAME_KEY = "Key";
	public static final String ARTICLE_NAME_VALUE = "Value";

	/* Member variables */

	protected MobyInteger Key;

	protected MobyFloat Value;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if( Key != null ) {
			buf.append(Key.format(1));
		}
		if( Value != null ) {
			buf.append(Value.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		if( Key != null) {
			elem.addContent(Key.toXML());
		}

		if( Value != null) {
			elem.addContent(Value.toXML());
		}

		return elem;
	}

	/**
	 * Renames the passed MobyInteger in place, so the caller's object changes too; null clears the
	 * key.
	 */
	public void set_Key(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_KEY);
		}
		Key = param;
	}

	public MobyInteger getMoby_Key() {
		return Key;
	}

	public void set_Value(org.brivatec.shared.datatypes.MobyFloat param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_VALUE);
		}
		Value = param;
	}

	public MobyFloat getMoby_Value() {
		return Value;
	}
}

/*
 * Models a link to a partner, held as a string, with an integer direction, and renders it as text
 * or as an "Edge" XML element. The setters rename the values to "partner" and "direction" so these
 * become the child names, and unset fields are left out of both outputs.
 */
package org.brivatec.shared.datatypes;

public class Edge extends MobyObject {

	private static final String DATA_TYPE_NAME = "Edge";

	/** Defined article names */
	public static final String ARTICLE_NAME_PARTNER = "partner";
	public static final String ARTICLE_NAME_DIRECTION = "direction";

	/* Member variables */

	protected MobyString partner;

	protected MobyInteger direction;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if( partner != null ) {
			buf.append(partner.format(1));
		}
		if( direction != null ) {
			buf.append(direction.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		if( partner != null) {
			elem.addContent(partner.toXML());
		}

		if( direction != null) {
			elem.addContent(direction.toXML());
		}

		return elem;
	}

	public void set_partner(org.brivatec.shared.datatypes.MobyString param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_PARTNER);
		}
		partner = param;
	}

	public MobyString getMoby_partner() {
		return partner;
	}

	/**
	 * A non-null string is wrapped in a new MobyString and sent through the typed setter so the
	 * "partner" name is applied; null clears the field directly.
	 */
	public void set_partner(String value) {
		if( value == null ) {
			partner = null;
		}
		else {
			set_partner(new MobyString(value));
		}
	}

	/**
	 * Returns the empty string when no partner is set, so an unset partner and one holding "" read
	 * the same here; getMoby_partner tells them apart.
	 */
	public String get_partner() {
		if( partner == null ) {
			return "";
		}
		else {
			return partner.getValue();
		}
	}

	public void set_direction(org.brivatec.shared.datatypes.MobyInteger param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_DIRECTION);
		}
		direction = param;
	}

	public MobyInteger getMoby_direction() {
		return direction;
	}
}

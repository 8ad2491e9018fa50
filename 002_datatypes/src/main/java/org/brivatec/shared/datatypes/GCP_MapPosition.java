package org.brivatec.shared.datatypes;

public class GCP_MapPosition extends MobyObject {
	private static final String DATA_TYPE_NAME = "GCP_MapPosition";

	//  position relationship:
	public static final String ARTICLE_NAME_POSITION = "position";	
	protected MobyFloat position;	// type: MobyFloat

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		// An unset position adds nothing to either the text form or the XML form.
		if (position != null)
			buf.append(position.format(1));

		return new String(buf);
	}  //  toString

	/**
	 * Generate an XML representation of this object. If any of the
	 * internal elements have not been set there is no XML representation for them.
	 * @return An XML representation of this object.
	 */
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		if (position != null)
			elem.addContent(position.toXML());

		return elem;
	}  //  toXML

	/**
	 * A non-null value is renamed to "position", which changes the caller's object too; null
	 * clears the field.
	 */
	public void set_position( MobyFloat value )
	{
		if (value != null) {
			value.setName( "position" );
		}
		position = value;
	}
	public MobyFloat getMoby_position()
	{
		return position;	}

}  //  GCP_MapPosition

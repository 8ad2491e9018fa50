package org.brivatec.shared.datatypes;

public class GCP_StudyDetails extends GCP_StudyId {
	private static final String DATA_TYPE_NAME = "GCP_StudyDetails";

	//  name relationship:
	public static final String ARTICLE_NAME_THE_NAME = "name";	
	/**
	 * The field is called the_name, but its article name is "name", as set in set_the_name.
	 */
	protected MobyString the_name;	// type: MobyString

	//  description relationship:
	public static final String ARTICLE_NAME_DESCRIPTION = "description";	
	protected MobyString description;	// type: MobyString

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		if (the_name != null)
			buf.append(the_name.format(1));

		if (description != null)
			buf.append(description.format(1));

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

		// The name is written before the description, both after the inherited content; unset ones
		// are skipped.
		if (the_name != null)
			elem.addContent(the_name.toXML());

		if (description != null)
			elem.addContent(description.toXML());

		return elem;
	}  //  toXML

	public void set_the_name( MobyString value )
	{
		if (value != null) {
			value.setName( "name" );
		}
		the_name = value;
	}
	public MobyString getMoby_the_name()
	{
		return the_name;
	}
	/**
	 * Null clears the field; otherwise a new MobyString wraps the text and is renamed.
	 */
	public void set_the_name( String value )
	{
		if (value == null)
			the_name = null;
		else
			set_the_name(new MobyString(value));
	}
	/**
	 * Gives an empty string, not null, when no name is set.
	 */
	public String get_the_name()
	{
		if (the_name == null)
			return "";
		else
			return the_name.getValue();
	}
	public void set_description( MobyString value )
	{
		if (value != null) {
			value.setName( "description" );
		}
		description = value;
	}
	public MobyString getMoby_description()
	{
		return description;
	}
	public void set_description( String value )
	{
		if (value == null)
			description = null;
		else
			set_description(new MobyString(value));
	}
	public String get_description()
	{
		if (description == null)
			return "";
		else
			return description.getValue();
	}

}  //  GCP_StudyDetails

package org.brivatec.shared.datatypes;

public class GCP_NameQuery extends MobyObject {
	private static final String DATA_TYPE_NAME = "GCP_NameQuery";

	//  query_string relationship:
	public static final String ARTICLE_NAME_QUERY_STRING = "query_string";	
	protected MobyString query_string;	// type: MobyString

	//  name_type relationship:
	public static final String ARTICLE_NAME_NAME_TYPE = "name_type";	
	/**
	 * Typed as plain MobyObject, so any Moby object can fill this slot.
	 */
	protected MobyObject name_type;	// type: MobyObject

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		if (query_string != null)
			buf.append(query_string.format(1));

		if (name_type != null)
			buf.append(name_type.format(1));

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

		if (query_string != null)
			elem.addContent(query_string.toXML());

		if (name_type != null)
			elem.addContent(name_type.toXML());

		return elem;
	}  //  toXML

	/**
	 * A non-null value is renamed to "query_string", which alters the caller's object as well.
	 */
	public void set_query_string( MobyString value )
	{
		if (value != null) {
			value.setName( "query_string" );
		}
		query_string = value;
	}
	public MobyString getMoby_query_string()
	{
		return query_string;
	}
	/**
	 * Null clears the field directly and skips the renaming step.
	 */
	public void set_query_string( String value )
	{
		if (value == null)
			query_string = null;
		else
			set_query_string(new MobyString(value));
	}
	/**
	 * Returns an empty string when unset, so an unset value and an empty value look the same here.
	 */
	public String get_query_string()
	{
		if (query_string == null)
			return "";
		else
			return query_string.getValue();
	}
	public void set_name_type( MobyObject value )
	{
		if (value != null) {
			value.setName( "name_type" );
		}
		name_type = value;
	}
	public MobyObject getMoby_name_type()
	{
		return name_type;	}

}  //  GCP_NameQuery

package org.brivatec.shared.datatypes;

public class GCP_Passportdes extends GCP_Passport {
	private static final String DATA_TYPE_NAME = "GCP_Passportdes";

	//  germplasmid relationship:
	public static final String ARTICLE_NAME_GERMPLASMID = "germplasmid";	
	protected MobyString germplasmid;	// type: MobyString

	//  Cropname relationship:
	public static final String ARTICLE_NAME_CROPNAME = "Cropname";	
	/**
	 * The article name keeps its capital C, matching what set_Cropname applies.
	 */
	protected MobyString Cropname;	// type: MobyString

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());

		if (germplasmid != null)
			buf.append(germplasmid.format(1));

		if (Cropname != null)
			buf.append(Cropname.format(1));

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

		// Children are added with germplasmid first, then Cropname, after the inherited content.
		if (germplasmid != null)
			elem.addContent(germplasmid.toXML());

		if (Cropname != null)
			elem.addContent(Cropname.toXML());

		return elem;
	}  //  toXML

	/**
	 * A non-null value is renamed to "germplasmid"; the object is stored as given, not copied.
	 */
	public void set_germplasmid( MobyString value )
	{
		if (value != null) {
			value.setName( "germplasmid" );
		}
		germplasmid = value;
	}
	public MobyString getMoby_germplasmid()
	{
		return germplasmid;
	}
	/**
	 * Wraps the text in a new MobyString; null clears the field instead.
	 */
	public void set_germplasmid( String value )
	{
		if (value == null)
			germplasmid = null;
		else
			set_germplasmid(new MobyString(value));
	}
	/**
	 * Yields an empty string rather than null when unset.
	 */
	public String get_germplasmid()
	{
		if (germplasmid == null)
			return "";
		else
			return germplasmid.getValue();
	}
	public void set_Cropname( MobyString value )
	{
		if (value != null) {
			value.setName( "Cropname" );
		}
		Cropname = value;
	}
	public MobyString getMoby_Cropname()
	{
		return Cropname;
	}
	public void set_Cropname( String value )
	{
		if (value == null)
			Cropname = null;
		else
			set_Cropname(new MobyString(value));
	}
	public String get_Cropname()
	{
		if (Cropname == null)
			return "";
		else
			return Cropname.getValue();
	}

}  //  GCP_Passportdes

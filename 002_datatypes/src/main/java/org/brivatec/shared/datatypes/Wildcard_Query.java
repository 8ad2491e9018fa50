package org.brivatec.shared.datatypes;

/**
 * Models a query with three optional articles: end_row, start_row (both MobyInteger) and
 * germplasm_name (MobyString). toXML renames the parent's element to "Wildcard_Query" and appends
 * each set article in a fixed order. toString uses that same order and skips unset fields in the
 * same way. Each setter renames its value to the matching article name, so output names follow the
 * constants rather than names the values arrived with.
 */
public class Wildcard_Query  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "Wildcard_Query";
	public static final String ARTICLE_NAME_END_ROW = "end_row";
	public static final String ARTICLE_NAME_START_ROW = "start_row";
	public static final String ARTICLE_NAME_GERMPLASM_NAME = "germplasm_name";

	protected MobyInteger end_row;
	protected MobyInteger start_row;
	protected MobyString germplasm_name;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		if( end_row != null )
		{
			buf.append( end_row.format( 1 ) );
		}
		if( start_row != null )
		{
			buf.append( start_row.format( 1 ) );
		}
		if( germplasm_name != null )
		{
			buf.append( germplasm_name.format( 1 ) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		// Children are added end_row first, then start_row, then germplasm_name, so a consumer
		// relying on element order sees end before start.
		elem.setName(DATA_TYPE_NAME);

		// Relly only ONE object to make
		if( end_row != null )
	       elem.addContent(end_row.toXML());

		// Relly only ONE object to make
		if( start_row != null )
	       elem.addContent(start_row.toXML());

		// Relly only ONE object to make
		if( germplasm_name != null )
	       elem.addContent(germplasm_name.toXML());
	  
		 return elem;
	}

	public void set_end_row( MobyInteger value )
	{
		// Null clears end_row; nothing is checked about its relation to start_row, so any pair of
		// values is accepted.
		if( value != null ) value.setName( ARTICLE_NAME_END_ROW );
		end_row = value;
	}

	public MobyInteger getMoby_end_row()//used for BrivaTec to retrieve MobyInteger
	{
		return end_row;
	}

	public void set_start_row( MobyInteger value )
	{
		// Same renaming pattern, tagging the value as "start_row".
		if( value != null ) value.setName( ARTICLE_NAME_START_ROW );
		start_row = value;
	}

	public MobyInteger getMoby_start_row()//used for BrivaTec to retrieve MobyInteger
	{
		return start_row;
	}

	public void set_germplasm_name( MobyString value )
	{
		if( value != null ) value.setName( ARTICLE_NAME_GERMPLASM_NAME );
		germplasm_name = value;
	}

	public MobyString getMoby_germplasm_name()//used for BrivaTec to retrieve MobyString
	{
		return germplasm_name;
	}
	public void set_germplasm_name( String value )//easy way to set String
	{
		// Null clears the name directly instead of wrapping it, so get_germplasm_name then returns
		// "".
		if( value == null )
			germplasm_name = null;
		else
			set_germplasm_name( new MobyString( value ) );
	}

	public String get_germplasm_name()
	{
		// Returns "" for an unset name, so callers cannot tell it apart from an empty name.
		if( germplasm_name == null )
			return "";
		else
			return germplasm_name.getValue();
	}

}

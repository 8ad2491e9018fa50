/*
 * Models a data type holding one optional MobyString article called "Matrix". toXML takes the
 * element built by MobyObject, renames it to "TropGENE_Distance_Matrix" and appends the matrix
 * element only when one is set. toString applies the same null check to the formatted text.
 */
package org.brivatec.shared.datatypes;

public class TropGENE_Distance_Matrix  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "TropGENE_Distance_Matrix";
	public static final String ARTICLE_NAME_MATRIX = "Matrix";

	protected MobyString Matrix;

	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		if( Matrix != null )
		{
			buf.append( Matrix.format( 1 ) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Relly only ONE object to make
		if( Matrix != null )
	       elem.addContent(Matrix.toXML());
	  
		 return elem;
	}

	public void set_Matrix( MobyString value )
	{
		// Renaming the value before storing it makes toXML emit it under "Matrix", whatever name
		// it carried before.
		if( value != null ) value.setName( ARTICLE_NAME_MATRIX );
		Matrix = value;
	}

	public MobyString getMoby_Matrix()//used for BrivaTec to retrieve MobyString
	{
		return Matrix;
	}
	public void set_Matrix( String value )//easy way to set String
	{
		// A null string clears the field directly, because wrapping null in a MobyString is never
		// attempted.
		if( value == null )
			Matrix = null;
		else
			set_Matrix( new MobyString( value ) );
	}

	public String get_Matrix()
	{
		// Returns "" when unset, so an absent matrix and an empty matrix look the same to callers.
		if( Matrix == null )
			return "";
		else
			return Matrix.getValue();
	}

}

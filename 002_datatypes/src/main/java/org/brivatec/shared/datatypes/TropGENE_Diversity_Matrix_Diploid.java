/*
 * Wraps one optional MobyString article named "Matrix" under the element name
 * "TropGENE_Diversity_Matrix_Diploid". The parent's element is renamed, and the matrix child is
 * nested only when set. The String setter and getter convert to and from MobyString so callers can
 * work with plain text.
 */
package org.brivatec.shared.datatypes;

public class TropGENE_Diversity_Matrix_Diploid  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "TropGENE_Diversity_Matrix_Diploid";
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
		// The article name is applied to the value itself, so a MobyString shared with another
		// object is renamed there too.
		if( value != null ) value.setName( ARTICLE_NAME_MATRIX );
		Matrix = value;
	}

	public MobyString getMoby_Matrix()//used for BrivaTec to retrieve MobyString
	{
		return Matrix;
	}
	public void set_Matrix( String value )//easy way to set String
	{
		// Null skips the MobyString wrapper and clears the article outright.
		if( value == null )
			Matrix = null;
		else
			set_Matrix( new MobyString( value ) );
	}

	public String get_Matrix()
	{
		// An unset matrix reads as "", never as null.
		if( Matrix == null )
			return "";
		else
			return Matrix.getValue();
	}

}

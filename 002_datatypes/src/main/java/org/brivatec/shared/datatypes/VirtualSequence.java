/*
 * Carries one optional MobyInteger article named "Length" and serialises it as a child of the
 * element renamed to "VirtualSequence". The child is omitted when no length is set.
 */
package org.brivatec.shared.datatypes;

public class VirtualSequence  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "VirtualSequence";
	public static final String ARTICLE_NAME_LENGTH = "Length";

	protected MobyInteger Length;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		if( Length != null )
		{
			buf.append( Length.format( 1 ) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Relly only ONE object to make
		if( Length != null )
	       elem.addContent(Length.toXML());
	  
		 return elem;
	}

	public void set_Length( MobyInteger value )
	{
		// Renames the supplied integer to "Length"; a null clears the article and nothing is
		// emitted for it.
		if( value != null ) value.setName( ARTICLE_NAME_LENGTH );
		Length = value;
	}

	public MobyInteger getMoby_Length()//used for BrivaTec to retrieve MobyInteger
	{
		return Length;
	}

}

/*
 * Keeps an ordered list of MobyObject articles, each renamed "allele" as it is added. toString and
 * toXML walk the list in insertion order, after the parent's content. The constructor initialises
 * the list, so an empty locus serialises as just the renamed parent element.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class Tropgene_locus  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "Tropgene_locus";
	public static final String ARTICLE_NAME_ALLELE = "allele";

	protected Vector allele;

	
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		Enumeration en = allele.elements();
		while( en.hasMoreElements() )
		{
			buf.append( ((MobyObject)( en.nextElement() )).format(1) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Several objects to make
		Enumeration en = allele.elements();
		while( en.hasMoreElements() )
		{
			elem.addContent(((MobyObject)( en.nextElement() )).toXML());
		}
		 return elem;
	}

	public void set_allele( MobyObject value )
	{
		// Nulls are ignored rather than stored, so iteration needs no null check.
		if( value == null ) return;
		value.setName( ARTICLE_NAME_ALLELE );
		allele.addElement( value );
	}

	public void set_allele( MobyObject[] value )
	{
		// Replacing the Vector means this setter overwrites earlier alleles instead of extending
		// them; e.g. two earlier alleles followed by a three-item array give size 3.
		allele = new Vector<MobyObject>();
		for( int i = 0; i < value.length; i++ )
		{
			set_allele( value[ i ] );
		}
	}

	public MobyObject[] getMoby_allele()//used for BrivaTec to retrieve MobyObject[]
	{
		// The array is sized from the current list and filled by copyInto, so its length equals
		// size_allele at the time of the call.
		MobyObject[] result = new MobyObject[ allele.size() ];
		allele.copyInto( result );
		return result;
	}
	public int size_allele()
	{
		return allele.size();
	}


	private final void this_()
	{
		allele = new Vector<MobyObject>();
	}

	public Tropgene_locus()
	{
		this_();
	}

}

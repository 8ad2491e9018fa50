/*
 * Holds an ordered list of Tropgene_locus articles, each named "Tropgene_banana". The constructor
 * creates the Vector, so the formatting, serialising and size methods can iterate it straight
 * away. toXML appends one child element per locus in insertion order, after the parent's content.
 * The single-value setter appends to the list; the array setter replaces the whole list.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class Tropgene_accession  
	extends MobyObject
{
	private static final String DATA_TYPE_NAME = "Tropgene_accession";
	public static final String ARTICLE_NAME_TROPGENE_BANANA = "Tropgene_banana";

	/**
	 * Raw Vector whose elements are cast to Tropgene_locus when formatted or serialised.
	 */
	protected Vector Tropgene_banana;


	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append( super.toString() );
		Enumeration en = Tropgene_banana.elements();
		while( en.hasMoreElements() )
		{
			buf.append( ((Tropgene_locus)( en.nextElement() )).format(1) );
		}
		return new String( buf );
	}


	@SuppressWarnings("unchecked")
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);

		// Several objects to make
		Enumeration en = Tropgene_banana.elements();
		while( en.hasMoreElements() )
		{
			elem.addContent(((Tropgene_locus)( en.nextElement() )).toXML());
		}
		 return elem;
	}

	public void set_Tropgene_banana( Tropgene_locus value )
	{
		// Null values are skipped, so the list never holds null and the casts in toString and
		// toXML never meet one.
		if( value == null ) return;
		value.setName( ARTICLE_NAME_TROPGENE_BANANA );
		Tropgene_banana.addElement( value );
	}

	public void set_Tropgene_banana( Tropgene_locus[] value )
	{
		// A fresh Vector discards earlier loci: after adding c, setting [a, b] leaves size 2. A
		// null entry in the array is dropped by the single setter.
		Tropgene_banana = new Vector<Tropgene_locus>();
		for( int i = 0; i < value.length; i++ )
		{
			set_Tropgene_banana( value[ i ] );
		}
	}

	public Tropgene_locus[] getMoby_Tropgene_banana()//used for BrivaTec to retrieve Tropgene_locus[]
	{
		// Copies into a new array, so resizing or overwriting the result leaves the list
		// untouched, though the loci themselves are shared.
		Tropgene_locus[] result = new Tropgene_locus[ Tropgene_banana.size() ];
		Tropgene_banana.copyInto( result );
		return result;
	}
	public int size_Tropgene_banana()
	{
		return Tropgene_banana.size();
	}


	private final void this_()
	{
		Tropgene_banana = new Vector<Tropgene_locus>();
	}

	public Tropgene_accession()
	{
		this_();
	}

}

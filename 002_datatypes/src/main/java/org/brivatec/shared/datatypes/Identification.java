/*
 * Holds an identification record: a growing list of TaxonName entries plus one optional
 * MobyDateTime, and renders both as text and as an XML element. The constructor creates the empty
 * list. Single-taxon setters append to it, and the array setter replaces it. Every value stored is
 * first renamed with its article-name constant. toString and toXML start from the MobyObject
 * output, then add the taxa in insertion order, then the date if one is set.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class Identification extends org.brivatec.shared.datatypes.MobyObject
{

	/**
	 * Element name that toXML puts in place of whatever name MobyObject gave the element.
	 */
	private static final String DATA_TYPE_NAME = "Identification";


/* Set and get the article name constants up */

	public final static String 	ARTICLE_NAME_TAXONIDENTIFIED = "TaxonIdentified";
	public final static String 	ARTICLE_NAME_IDENTIFICATIONDATE = "IdentificationDate";

/* list the instance variables that are the article name of this object. 
   Get and Set methods will be defind for each of these variables */
	protected Vector 		TaxonIdentified;
	protected org.brivatec.shared.datatypes.MobyDateTime		IdentificationDate;

		 
/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		buf.append( super.toString() );
		org.brivatec.shared.datatypes.TaxonName temp;
		for (Enumeration en = TaxonIdentified.elements(); en.hasMoreElements(); ){
			temp = (org.brivatec.shared.datatypes.TaxonName)en.nextElement();
			buf.append(temp.format( 1 ));
		}
		if (IdentificationDate != null)
			buf.append(IdentificationDate.format(1));
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		
		org.brivatec.shared.datatypes.TaxonName temp;
		for(Enumeration e = TaxonIdentified.elements(); e.hasMoreElements(); ) {
			temp = (org.brivatec.shared.datatypes.TaxonName) e.nextElement();
			elem.addContent(temp.toXML());
		}
		if (IdentificationDate != null)
			elem.addContent(IdentificationDate.toXML());
			
		return elem;
	}


/**************** Specific get and set methods for objects *******/
	 
/**************** START TaxonIdentified ***********************************/
	public void set_TaxonIdentified (org.brivatec.shared.datatypes.TaxonName value){
		// Null is ignored and leaves the list unchanged; a non-null taxon is appended rather than
		// substituted, so two calls leave two entries.
		if (value == null)
			return;
		else{
			value.setName(ARTICLE_NAME_TAXONIDENTIFIED);
		}
		TaxonIdentified.addElement( value );
	}
	public void set_TaxonIdentified (org.brivatec.shared.datatypes.TaxonName[] value) {
		// Discards any current taxa before adding, and reads the array's length, so the array
		// itself must be non-null; null elements are skipped by the single-taxon setter.
		TaxonIdentified = new Vector();
		for (int i=0; i<value.length; i++) {
			set_TaxonIdentified(value[i]);
		}
	}
	public org.brivatec.shared.datatypes.TaxonName[] getMoby_TaxonIdentified (){
		// Returns a fresh array sized to the list, so changing the array leaves the list intact,
		// although the TaxonName objects themselves are shared.
		org.brivatec.shared.datatypes.TaxonName[] ret_val = new org.brivatec.shared.datatypes.TaxonName[TaxonIdentified.size()];
		TaxonIdentified.copyInto( ret_val );
		return (org.brivatec.shared.datatypes.TaxonName[])ret_val;
	}
	public int size_TaxonIdentified () {
		return TaxonIdentified.size();
	}
 
/**************** START IdentificationDate ***********************************/
	public void set_IdentificationDate (org.brivatec.shared.datatypes.MobyDateTime value){
		if (value == null)
			IdentificationDate = null;
		else{
			value.setName(ARTICLE_NAME_IDENTIFICATIONDATE);
		}
		IdentificationDate = value;
	}
	public org.brivatec.shared.datatypes.MobyDateTime getMoby_IdentificationDate (){
		return (org.brivatec.shared.datatypes.MobyDateTime)IdentificationDate;
	}
 
	// starts with an empty list of identified taxa
	private final void this_(){
		TaxonIdentified = new Vector();
	}
	public Identification (){
		// Must run before anything else touches the list, since toString, toXML, the setters and
		// size_TaxonIdentified all dereference it.
		this_();
	}
}

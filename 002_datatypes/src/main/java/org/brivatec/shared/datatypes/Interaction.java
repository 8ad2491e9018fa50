/*
 * Models an interaction as a list of Interactor participants plus optional result and resultUnits
 * strings, and converts it to text or to an XML element. The constructor creates an empty
 * participant list. Single-participant setters append to it, and the array setter replaces it.
 * Each value stored is renamed with its article-name constant. Output starts from the MobyObject
 * output, then lists the participants in insertion order, then result and resultUnits when set.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

public class Interaction extends org.brivatec.shared.datatypes.MobyObject
{

	private static final String DATA_TYPE_NAME = "Interaction";


/* Set and get the article name constants up */

	public final static String 	ARTICLE_NAME_PARTICIPANT = "participant";
	public final static String 	ARTICLE_NAME_RESULT = "result";
	public final static String 	ARTICLE_NAME_RESULTUNITS = "resultUnits";

/* list the instance variables that are the article name of this object. 
   Get and Set methods will be defind for each of these variables */
	protected Vector 		participant;
	protected org.brivatec.shared.datatypes.MobyString		result;
	protected org.brivatec.shared.datatypes.MobyString		resultUnits;

		 
/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		buf.append( super.toString() );
		org.brivatec.shared.datatypes.Interactor temp;
		// Participants come first and keep the order in which they were added, because the Vector
		// preserves insertion order.
		for (Enumeration en = participant.elements(); en.hasMoreElements(); ){
			temp = (org.brivatec.shared.datatypes.Interactor)en.nextElement();
			buf.append(temp.format( 1 ));
		}
		if (result != null)
			buf.append(result.format(1));
		if (resultUnits != null)
			buf.append(resultUnits.format(1));
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		
		org.brivatec.shared.datatypes.Interactor temp;
		// Each participant becomes its own child element; an empty list adds no participant
		// children at all.
		for(Enumeration e = participant.elements(); e.hasMoreElements(); ) {
			temp = (org.brivatec.shared.datatypes.Interactor) e.nextElement();
			elem.addContent(temp.toXML());
		}
		if (result != null)
			elem.addContent(result.toXML());
		if (resultUnits != null)
			elem.addContent(resultUnits.toXML());
			
		return elem;
	}


/**************** Specific get and set methods for objects *******/
	 
/**************** START participant ***********************************/
	public void set_participant (org.brivatec.shared.datatypes.Interactor value){
		// Null participants are dropped without effect; others are renamed to participant and
		// appended, so repeated calls accumulate entries.
		if (value == null)
			return;
		else{
			value.setName(ARTICLE_NAME_PARTICIPANT);
		}
		participant.addElement( value );
	}
	public void set_participant (org.brivatec.shared.datatypes.Interactor[] value) {
		// Discards existing participants first, and reads the array's length, so the array must be
		// non-null.
		participant = new Vector();
		for (int i=0; i<value.length; i++) {
			set_participant(value[i]);
		}
	}
	public org.brivatec.shared.datatypes.Interactor[] getMoby_participant (){
		// Example: after two participants are added, this returns a new two-element array;
		// changing that array leaves the stored list intact.
		org.brivatec.shared.datatypes.Interactor[] ret_val = new org.brivatec.shared.datatypes.Interactor[participant.size()];
		participant.copyInto( ret_val );
		return (org.brivatec.shared.datatypes.Interactor[])ret_val;
	}
	public int size_participant () {
		return participant.size();
	}
 
/**************** START result ***********************************/
	public void set_result (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			result = null;
		else{
			value.setName(ARTICLE_NAME_RESULT);
		}
		result = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_result (){
		return (org.brivatec.shared.datatypes.MobyString)result;
	}
	public void set_result ( String value ){
		// Wraps the text in a new MobyString and delegates, so the wrapper also receives the
		// result article name; null clears the field.
		if (value == null)
			result = null;
		else
			set_result(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_result (){
		// Returns an empty string instead of null when no result is stored.
		if (result == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)result).getValue();
	}
 
/**************** START resultUnits ***********************************/
	public void set_resultUnits (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			resultUnits = null;
		else{
			value.setName(ARTICLE_NAME_RESULTUNITS);
		}
		resultUnits = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_resultUnits (){
		return (org.brivatec.shared.datatypes.MobyString)resultUnits;
	}
	public void set_resultUnits ( String value ){
		// Null clears resultUnits directly; other text follows the same wrap-and-delegate path as
		// set_result.
		if (value == null)
			resultUnits = null;
		else
			set_resultUnits(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_resultUnits (){
		if (resultUnits == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)resultUnits).getValue();
	}
 
	// starts with an empty list of participants
	private final void this_(){
		participant = new Vector();
	}
	public Interaction (){
		// Must run before any participant is added or the object is serialized, since those paths
		// dereference the list.
		this_();
	}
}

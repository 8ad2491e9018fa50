/*
 * Carries one InterProScan match as twelve optional values: eight MobyString, three MobyInteger
 * and one MobyFloat. Each setter renames the incoming value with its article-name constant before
 * storing it. toString and toXML append every non-null field after the MobyObject output, in
 * declaration order. The string-typed fields also get plain-String setters that wrap the text in a
 * new MobyString and getters that return the text. The numeric fields are reached only through
 * their Moby wrappers.
 */
package org.brivatec.shared.datatypes;

public class InterProScanResult extends org.brivatec.shared.datatypes.MobyObject
{

	/**
	 * Replaces the element name chosen by MobyObject.toXML, so every result serializes under this
	 * name.
	 */
	private static final String DATA_TYPE_NAME = "InterProScanResult";


/* Set and get the article name constants up */

	public final static String 	ARTICLE_NAME_MATCH_NAME = "Match_Name";
	public final static String 	ARTICLE_NAME_MATCH_ACCESSION = "Match_Accession";
	public final static String 	ARTICLE_NAME_METHOD = "Method";
	public final static String 	ARTICLE_NAME_CHECKSUM = "Checksum";
	public final static String 	ARTICLE_NAME_SEQUENCE_ID = "Sequence_Id";
	public final static String 	ARTICLE_NAME_LENGTH = "Length";
	public final static String 	ARTICLE_NAME_MATCH_START = "Match_Start";
	public final static String 	ARTICLE_NAME_MATCH_END = "Match_End";
	/**
	 * Article names need not match field names: the E_value field is published as E-value, and the
	 * two InterPro constants below contain spaces.
	 */
	public final static String 	ARTICLE_NAME_E_VALUE = "E-value";
	public final static String 	ARTICLE_NAME_DATE = "Date";
	public final static String 	ARTICLE_NAME_INTERPRO_MATCH_ACCESSION = "InterPro Match Accession";
	public final static String 	ARTICLE_NAME_INTERPRO_MATCH_DESCRIPTION = "InterPro Match Description";

/* list the instance variables that are the article name of this object. 
   Get and Set methods will be defind for each of these variables */
	protected org.brivatec.shared.datatypes.MobyString		Match_Name;
	/**
	 * Every field starts null and changes only through its own setter; null fields are left out of
	 * both the text and the XML output.
	 */
	protected org.brivatec.shared.datatypes.MobyString		Match_Accession;
	protected org.brivatec.shared.datatypes.MobyString		Method;
	protected org.brivatec.shared.datatypes.MobyString		Checksum;
	protected org.brivatec.shared.datatypes.MobyString		Sequence_Id;
	/**
	 * The three integer fields and the float below have no plain-String setter or getter, so
	 * callers must build the Moby wrapper themselves.
	 */
	protected org.brivatec.shared.datatypes.MobyInteger		Length;
	protected org.brivatec.shared.datatypes.MobyInteger		Match_Start;
	protected org.brivatec.shared.datatypes.MobyInteger		Match_End;
	protected org.brivatec.shared.datatypes.MobyFloat		E_value;
	protected org.brivatec.shared.datatypes.MobyString		Date;
	protected org.brivatec.shared.datatypes.MobyString		InterPro_Match_Accession;
	protected org.brivatec.shared.datatypes.MobyString		InterPro_Match_Description;

		 
/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		// Parent text comes first, then each present field in declaration order, the same order
		// toXML uses.
		buf.append( super.toString() );
		if (Match_Name != null)
			buf.append(Match_Name.format(1));
		if (Match_Accession != null)
			buf.append(Match_Accession.format(1));
		if (Method != null)
			buf.append(Method.format(1));
		if (Checksum != null)
			buf.append(Checksum.format(1));
		if (Sequence_Id != null)
			buf.append(Sequence_Id.format(1));
		if (Length != null)
			buf.append(Length.format(1));
		if (Match_Start != null)
			buf.append(Match_Start.format(1));
		if (Match_End != null)
			buf.append(Match_End.format(1));
		if (E_value != null)
			buf.append(E_value.format(1));
		if (Date != null)
			buf.append(Date.format(1));
		if (InterPro_Match_Accession != null)
			buf.append(InterPro_Match_Accession.format(1));
		if (InterPro_Match_Description != null)
			buf.append(InterPro_Match_Description.format(1));
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		// Renaming after super.toXML keeps the parent's element and its existing content; child
		// elements for the set fields are appended after that content.
		elem.setName(DATA_TYPE_NAME);
		
		if (Match_Name != null)
			elem.addContent(Match_Name.toXML());
		if (Match_Accession != null)
			elem.addContent(Match_Accession.toXML());
		if (Method != null)
			elem.addContent(Method.toXML());
		if (Checksum != null)
			elem.addContent(Checksum.toXML());
		if (Sequence_Id != null)
			elem.addContent(Sequence_Id.toXML());
		if (Length != null)
			elem.addContent(Length.toXML());
		if (Match_Start != null)
			elem.addContent(Match_Start.toXML());
		if (Match_End != null)
			elem.addContent(Match_End.toXML());
		// The float is written through its own toXML, so how the number appears depends on
		// MobyFloat, not on this class.
		if (E_value != null)
			elem.addContent(E_value.toXML());
		if (Date != null)
			elem.addContent(Date.toXML());
		if (InterPro_Match_Accession != null)
			elem.addContent(InterPro_Match_Accession.toXML());
		if (InterPro_Match_Description != null)
			elem.addContent(InterPro_Match_Description.toXML());
			
		return elem;
	}


/**************** Specific get and set methods for objects *******/
	 
/**************** START Match_Name ***********************************/
	public void set_Match_Name (org.brivatec.shared.datatypes.MobyString value){
		// Null clears the field. Otherwise the caller's object is renamed to Match_Name in place
		// and stored by reference. Sharing one MobyString between two fields therefore leaves it
		// with the name from whichever setter ran last.
		if (value == null)
			Match_Name = null;
		else{
			value.setName(ARTICLE_NAME_MATCH_NAME);
		}
		Match_Name = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Match_Name (){
		return (org.brivatec.shared.datatypes.MobyString)Match_Name;
	}
	public void set_Match_Name ( String value ){
		// Example: set_Match_Name("x") builds a new MobyString holding x; the MobyString setter
		// then names it Match_Name and stores it. Null clears the field without creating a
		// wrapper.
		if (value == null)
			Match_Name = null;
		else
			set_Match_Name(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Match_Name (){
		// Returns an empty string rather than null when unset; getMoby_Match_Name returns null in
		// that case and so can tell an unset field apart.
		if (Match_Name == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Match_Name).getValue();
	}
 
/**************** START Match_Accession ***********************************/
	public void set_Match_Accession (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			Match_Accession = null;
		else{
			value.setName(ARTICLE_NAME_MATCH_ACCESSION);
		}
		Match_Accession = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Match_Accession (){
		return (org.brivatec.shared.datatypes.MobyString)Match_Accession;
	}
	public void set_Match_Accession ( String value ){
		// Same wrapping path as the other plain-String setters, ending with the value stored under
		// Match_Accession.
		if (value == null)
			Match_Accession = null;
		else
			set_Match_Accession(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Match_Accession (){
		if (Match_Accession == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Match_Accession).getValue();
	}
 
/**************** START Method ***********************************/
	public void set_Method (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			Method = null;
		else{
			// Stored under the article name Method; the renaming changes the argument object
			// itself, not a copy.
			value.setName(ARTICLE_NAME_METHOD);
		}
		Method = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Method (){
		return (org.brivatec.shared.datatypes.MobyString)Method;
	}
	public void set_Method ( String value ){
		if (value == null)
			Method = null;
		else
			set_Method(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Method (){
		if (Method == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Method).getValue();
	}
 
/**************** START Checksum ***********************************/
	public void set_Checksum (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			Checksum = null;
		else{
			// The checksum text is stored as given; nothing here computes or verifies it.
			value.setName(ARTICLE_NAME_CHECKSUM);
		}
		Checksum = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Checksum (){
		return (org.brivatec.shared.datatypes.MobyString)Checksum;
	}
	public void set_Checksum ( String value ){
		if (value == null)
			Checksum = null;
		else
			set_Checksum(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Checksum (){
		if (Checksum == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Checksum).getValue();
	}
 
/**************** START Sequence_Id ***********************************/
	public void set_Sequence_Id (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			Sequence_Id = null;
		else{
			// The identifier is kept as a string, so any form of sequence id is accepted without
			// checking.
			value.setName(ARTICLE_NAME_SEQUENCE_ID);
		}
		Sequence_Id = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Sequence_Id (){
		return (org.brivatec.shared.datatypes.MobyString)Sequence_Id;
	}
	public void set_Sequence_Id ( String value ){
		if (value == null)
			Sequence_Id = null;
		else
			set_Sequence_Id(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Sequence_Id (){
		if (Sequence_Id == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Sequence_Id).getValue();
	}
 
/**************** START Length ***********************************/
	public void set_Length (org.brivatec.shared.datatypes.MobyInteger value){
		if (value == null)
			Length = null;
		else{
			// Length accepts only a MobyInteger; the setter renames it to Length and keeps the
			// reference.
			value.setName(ARTICLE_NAME_LENGTH);
		}
		Length = value;
	}
	public org.brivatec.shared.datatypes.MobyInteger getMoby_Length (){
		return (org.brivatec.shared.datatypes.MobyInteger)Length;
	}
 
/**************** START Match_Start ***********************************/
	public void set_Match_Start (org.brivatec.shared.datatypes.MobyInteger value){
		if (value == null)
			Match_Start = null;
		else{
			// Set independently of Match_End and Length; the class keeps no rule linking the three
			// integers.
			value.setName(ARTICLE_NAME_MATCH_START);
		}
		Match_Start = value;
	}
	public org.brivatec.shared.datatypes.MobyInteger getMoby_Match_Start (){
		return (org.brivatec.shared.datatypes.MobyInteger)Match_Start;
	}
 
/**************** START Match_End ***********************************/
	public void set_Match_End (org.brivatec.shared.datatypes.MobyInteger value){
		if (value == null)
			Match_End = null;
		else{
			// Renamed to Match_End and stored as-is; its value is not compared with Match_Start.
			value.setName(ARTICLE_NAME_MATCH_END);
		}
		Match_End = value;
	}
	public org.brivatec.shared.datatypes.MobyInteger getMoby_Match_End (){
		return (org.brivatec.shared.datatypes.MobyInteger)Match_End;
	}
 
/**************** START E_value ***********************************/
	public void set_E_value (org.brivatec.shared.datatypes.MobyFloat value){
		if (value == null)
			E_value = null;
		else{
			// Named E-value with a hyphen, so the name in the output differs from the field name
			// E_value.
			value.setName(ARTICLE_NAME_E_VALUE);
		}
		E_value = value;
	}
	public org.brivatec.shared.datatypes.MobyFloat getMoby_E_value (){
		return (org.brivatec.shared.datatypes.MobyFloat)E_value;
	}
 
/**************** START Date ***********************************/
	public void set_Date (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			Date = null;
		else{
			// Date is held as a plain MobyString, not a MobyDateTime, so no date format is parsed
			// or checked here.
			value.setName(ARTICLE_NAME_DATE);
		}
		Date = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_Date (){
		return (org.brivatec.shared.datatypes.MobyString)Date;
	}
	public void set_Date ( String value ){
		if (value == null)
			Date = null;
		else
			set_Date(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_Date (){
		if (Date == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)Date).getValue();
	}
 
/**************** START InterPro_Match_Accession ***********************************/
	public void set_InterPro_Match_Accession (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			InterPro_Match_Accession = null;
		else{
			// Named with the constant verbatim, spaces included, rather than with the underscored
			// field name.
			value.setName(ARTICLE_NAME_INTERPRO_MATCH_ACCESSION);
		}
		InterPro_Match_Accession = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_InterPro_Match_Accession (){
		return (org.brivatec.shared.datatypes.MobyString)InterPro_Match_Accession;
	}
	public void set_InterPro_Match_Accession ( String value ){
		if (value == null)
			InterPro_Match_Accession = null;
		else
			set_InterPro_Match_Accession(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_InterPro_Match_Accession (){
		if (InterPro_Match_Accession == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)InterPro_Match_Accession).getValue();
	}
 
/**************** START InterPro_Match_Description ***********************************/
	public void set_InterPro_Match_Description (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			InterPro_Match_Description = null;
		else{
			// Last field in the order that toString and toXML emit, so its child follows all the
			// others.
			value.setName(ARTICLE_NAME_INTERPRO_MATCH_DESCRIPTION);
		}
		InterPro_Match_Description = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_InterPro_Match_Description (){
		return (org.brivatec.shared.datatypes.MobyString)InterPro_Match_Description;
	}
	public void set_InterPro_Match_Description ( String value ){
		if (value == null)
			InterPro_Match_Description = null;
		else
			set_InterPro_Match_Description(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	/**
	 * Like the other string getters, returns the wrapped text, or an empty string when unset.
	 */
	public String get_InterPro_Match_Description (){
		if (InterPro_Match_Description == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)InterPro_Match_Description).getValue();
	}
}

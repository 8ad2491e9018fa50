package org.brivatec.shared.datatypes;

/**
 * InfraspecificEpithet data type: one optional string article whose article name is the same as
 * the data type name and the field name.
 */
public class InfraspecificEpithet extends org.brivatec.shared.datatypes.MobyObject
{

	private static final String DATA_TYPE_NAME = "InfraspecificEpithet";


/* Set and get the article name constants up */

	public final static String 	ARTICLE_NAME_INFRASPECIFICEPITHET = "InfraspecificEpithet";

/* list the instance variables that are the article name of this object. 
   Get and Set methods will be defind for each of these variables */
	protected org.brivatec.shared.datatypes.MobyString		InfraspecificEpithet;

		 
/* Common methods to all classes */
	public String toString (){
		StringBuffer buf = new StringBuffer();
		
		buf.append( super.toString() );
		if (InfraspecificEpithet != null)
			buf.append(InfraspecificEpithet.format(1));
		return new String ( buf );
	}

	public org.jdom.Element toXML (){
		org.jdom.Element elem = super.toXML();
		// The element is named after the data type. The single child follows it only when set.
		elem.setName(DATA_TYPE_NAME);
		
		if (InfraspecificEpithet != null)
			elem.addContent(InfraspecificEpithet.toXML());
			
		return elem;
	}


/**************** Specific get and set methods for objects *******/
	 
/**************** START InfraspecificEpithet ***********************************/
	public void set_InfraspecificEpithet (org.brivatec.shared.datatypes.MobyString value){
		if (value == null)
			InfraspecificEpithet = null;
		else{
			// Renames the caller's MobyString in place. If the same object is passed to another
			// setter, the last name set wins.
			value.setName(ARTICLE_NAME_INFRASPECIFICEPITHET);
		}
		InfraspecificEpithet = value;
	}
	public org.brivatec.shared.datatypes.MobyString getMoby_InfraspecificEpithet (){
		return (org.brivatec.shared.datatypes.MobyString)InfraspecificEpithet;
	}
	/**
	 * Null clears the field. Any other value is wrapped and passed through the MobyString setter
	 * so the article name is applied.
	 */
	public void set_InfraspecificEpithet ( String value ){
		if (value == null)
			InfraspecificEpithet = null;
		else
			set_InfraspecificEpithet(new org.brivatec.shared.datatypes.MobyString( value ));
	}
	public String get_InfraspecificEpithet (){
		// Unset reads back as "", not null.
		if (InfraspecificEpithet == null)
			return "";
		return ((org.brivatec.shared.datatypes.MobyString)InfraspecificEpithet).getValue();
	}
}

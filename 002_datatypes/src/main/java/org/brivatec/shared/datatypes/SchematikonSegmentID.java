package org.brivatec.shared.datatypes;

/** 
 * Moby Class SchematikonSegmentID.
 * <p>Generic class for Schematikon elements</p>
 */

public class SchematikonSegmentID extends MobyObject {
	private static final String DATA_TYPE_NAME = "SchematikonSegmentID";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_ID = "ID";

	//	field definitions
	/**
	 * ID
	 */
	protected MobyString ID;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.ID != null) buf.append(this.ID.format(1));
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		// Subclasses calling this get the ID child too, then rename the element to their own type
		// name.
		org.jdom.Element elem = super.toXML();
		elem.setName("SchematikonSegmentID");
		if(this.ID != null) elem.addContent(this.ID.toXML());
		return elem;
	}
   
   /*
    * Set ID
    * @param value the MobyData.
    */
   public void set_ID(MobyString value) {
		// Renamed "ID" in place; null clears the field.
		if(value != null) value.setName("ID");
		this.ID = value;
	}

   /*
    * Get ID.
    * @return the MobyString.
    */
   public MobyString getMoby_ID() {
		return this.ID;
   }

	/**
	 * Set ID
	 * @param value the String.
	 */
	public void set_ID(String value) {
		// Null clears rather than storing an empty MobyString, so no ID child is written.
		if(value == null) {
			this.ID = null;
		} else {
			this.set_ID(new MobyString(value));
		}
   }


	/**
	 * Get ID.
	 * @return the String value, or "" if value is null.
	 */
	public String get_ID() {
		// Unset and empty IDs both read as "".
		if(this.ID == null) return "";
		return this.ID.getValue();
   } 
   

}

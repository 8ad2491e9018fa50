package org.brivatec.shared.datatypes;

/** 
 * Moby Class Sample.
 */

public class Sample extends MobyObject {
	private static final String DATA_TYPE_NAME = "Sample";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_CODE = "code";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_AFFECTATION = "affectation";

	//	field definitions
	/**
	 * sample code whatever that is
	 */
	protected MobyString code;
	/**
	 * affectation in the analysis: learning set, tests set, external validation set
	 */
	protected MobyInteger affectation;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.code != null) buf.append(this.code.format(1));
		if(this.affectation != null) buf.append(this.affectation.format(1));
		return new String(buf);
	}

	/**
	 * Renamed to Sample; code then affectation are appended only when set, matching toString's
	 * order.
	 */
	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName("Sample");
		if(this.code != null) elem.addContent(this.code.toXML());
		if(this.affectation != null) elem.addContent(this.affectation.toXML());
		return elem;
	}
   
   /*
    * Set code
    * @param value the MobyData.
    */
   public void set_code(MobyString value) {
		// The object is renamed "code" in place; null clears the field.
		if(value != null) value.setName("code");
		this.code = value;
	}

   /*
    * Get code.
    * @return the MobyString.
    */
   public MobyString getMoby_code() {
		return this.code;
   }

	/**
	 * Set code
	 * @param value the String.
	 */
	public void set_code(String value) {
		// Null clears the field; otherwise wrapping goes through the MobyString setter so the name
		// is applied.
		if(value == null) {
			this.code = null;
		} else {
			this.set_code(new MobyString(value));
		}
   }


	/**
	 * Get code.
	 * @return the String value, or "" if value is null.
	 */
	public String get_code() {
		// Unset reads as "", indistinguishable from an empty code.
		if(this.code == null) return "";
		return this.code.getValue();
   } 
   
   /*
    * Set affectation
    * @param value the MobyData.
    */
   public void set_affectation(MobyInteger value) {
		// Only a MobyInteger setter exists for this field. The object is renamed "affectation" in
		// place, and null clears it.
		if(value != null) value.setName("affectation");
		this.affectation = value;
	}

   /*
    * Get affectation.
    * @return the MobyInteger.
    */
   public MobyInteger getMoby_affectation() {
		return this.affectation;
   }

}

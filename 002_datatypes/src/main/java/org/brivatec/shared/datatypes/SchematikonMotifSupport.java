package org.brivatec.shared.datatypes;

/** 
 * Moby Class SchematikonMotifSupport.
 */

public class SchematikonMotifSupport extends MobyObject {
	private static final String DATA_TYPE_NAME = "SchematikonMotifSupport";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_UNIQUESUPPORT = "UniqueSupport";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_SUPPORT = "Support";

	//	field definitions
	/**
	 * UniqueSupport
	 */
	protected MobyInteger UniqueSupport;
	/**
	 * Support
	 */
	protected MobyInteger Support;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.UniqueSupport != null) buf.append(this.UniqueSupport.format(1));
		if(this.Support != null) buf.append(this.Support.format(1));
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		// Children follow in the order UniqueSupport, Support; either is left out when unset.
		org.jdom.Element elem = super.toXML();
		elem.setName("SchematikonMotifSupport");
		if(this.UniqueSupport != null) elem.addContent(this.UniqueSupport.toXML());
		if(this.Support != null) elem.addContent(this.Support.toXML());
		return elem;
	}
   
   /*
    * Set UniqueSupport
    * @param value the MobyData.
    */
   public void set_UniqueSupport(MobyInteger value) {
		// Renamed in place to match ARTICLE_NAME_UNIQUESUPPORT, capital U included; null clears
		// the field.
		if(value != null) value.setName("UniqueSupport");
		this.UniqueSupport = value;
	}

   /*
    * Get UniqueSupport.
    * @return the MobyInteger.
    */
   public MobyInteger getMoby_UniqueSupport() {
		return this.UniqueSupport;
   }

   /*
    * Set Support
    * @param value the MobyData.
    */
   public void set_Support(MobyInteger value) {
		// As above with "Support". Neither count has plain int accessors, only MobyInteger.
		if(value != null) value.setName("Support");
		this.Support = value;
	}

   /*
    * Get Support.
    * @return the MobyInteger.
    */
   public MobyInteger getMoby_Support() {
		return this.Support;
   }

}

package org.brivatec.shared.datatypes;

/** 
 * Moby Class Rubbish.
 */

public class Rubbish extends MobyObject {
	private static final String DATA_TYPE_NAME = "Rubbish";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_ARTICLENAME3 = "articleName3";

	//	field definitions
	/**
	 * articleName3
	 */
	protected MobyObject articleName3;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		// Only the parent's text and, when set, articleName3 at indent 1.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.articleName3 != null) buf.append(this.articleName3.format(1));
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName("Rubbish");
		if(this.articleName3 != null) elem.addContent(this.articleName3.toXML());
		return elem;
	}
   
   /*
    * Set articleName3
    * @param value the MobyData.
    */
   public void set_articleName3(MobyObject value) {
		// Any MobyObject is accepted and renamed "articleName3" in place, so its XML child carries
		// that tag instead of its own name. Null clears the field.
		if(value != null) value.setName("articleName3");
		this.articleName3 = value;
	}

   /*
    * Get articleName3.
    * @return the MobyObject.
    */
   public MobyObject getMoby_articleName3() {
		return this.articleName3;
   }

}

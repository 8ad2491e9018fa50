package org.brivatec.shared.datatypes;

/** 
 * Moby Class Regex.
 * <p>basic regex datatype (sig, etc..)</p>
 */

public class Regex extends MobyObject {
	private static final String DATA_TYPE_NAME = "Regex";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_REGEX = "regex";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_FORMAT = "format";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_CASE_INSENSITIVE = "case_insensitive";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_MULTILINE_MODE = "multiline_mode";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_DOTALL_MODE = "dotall_mode";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_LITERAL_MODE = "literal_mode";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_COMMENTS = "comments";

	//	field definitions
	/**
	 * real regular expression code
	 */
	protected MobyString regex;
	/**
	 * For translation from the 'regex' to other regular expression syntaxes
in a completely automatic way.
	 */
	protected MobyString format;
	/**
	 * for PERL like relative search behaviour
	 */
	protected MobyBoolean case_insensitive;
	/**
	 * same
	 */
	protected MobyBoolean multiline_mode;
	/**
	 * same
	 */
	protected MobyBoolean dotall_mode;
	/**
	 * same: for plain searches rather than regular expression
	 */
	protected MobyBoolean literal_mode;
	/**
	 * comments
	 */
	protected MobyString comments;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		// The parent's text comes first, then each set field in declaration order, each formatted
		// at indent 1. Unset fields add nothing.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.regex != null) buf.append(this.regex.format(1));
		if(this.format != null) buf.append(this.format.format(1));
		if(this.case_insensitive != null) buf.append(this.case_insensitive.format(1));
		if(this.multiline_mode != null) buf.append(this.multiline_mode.format(1));
		if(this.dotall_mode != null) buf.append(this.dotall_mode.format(1));
		if(this.literal_mode != null) buf.append(this.literal_mode.format(1));
		if(this.comments != null) buf.append(this.comments.format(1));
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		// The parent builds the element, which is renamed to Regex. It then gets one child per set
		// field, in the same order as toString, so reordering these lines changes the XML order.
		org.jdom.Element elem = super.toXML();
		elem.setName("Regex");
		if(this.regex != null) elem.addContent(this.regex.toXML());
		if(this.format != null) elem.addContent(this.format.toXML());
		if(this.case_insensitive != null) elem.addContent(this.case_insensitive.toXML());
		if(this.multiline_mode != null) elem.addContent(this.multiline_mode.toXML());
		if(this.dotall_mode != null) elem.addContent(this.dotall_mode.toXML());
		if(this.literal_mode != null) elem.addContent(this.literal_mode.toXML());
		if(this.comments != null) elem.addContent(this.comments.toXML());
		return elem;
	}
   
   /*
    * Set regex
    * @param value the MobyData.
    */
   public void set_regex(MobyString value) {
		// The passed object itself is renamed "regex", so its XML child carries that tag whatever
		// name it had. A holder sharing the same object sees the new name too. Null clears the
		// field.
		if(value != null) value.setName("regex");
		this.regex = value;
	}

   /*
    * Get regex.
    * @return the MobyString.
    */
   public MobyString getMoby_regex() {
		return this.regex;
   }

	/**
	 * Set regex
	 * @param value the String.
	 */
	public void set_regex(String value) {
		// Null clears the field rather than storing an empty MobyString, so the field then drops
		// out of toString and toXML.
		if(value == null) {
			this.regex = null;
		} else {
			// Going through the MobyString setter is what applies the article name.
			this.set_regex(new MobyString(value));
		}
   }


	/**
	 * Get regex.
	 * @return the String value, or "" if value is null.
	 */
	public String get_regex() {
		// Unset and empty both read as "", so callers cannot tell them apart here; use
		// getMoby_regex for that.
		if(this.regex == null) return "";
		return this.regex.getValue();
   } 
   
   /*
    * Set format
    * @param value the MobyData.
    */
   public void set_format(MobyString value) {
		// Same in-place renaming as set_regex, with the tag "format".
		if(value != null) value.setName("format");
		this.format = value;
	}

   /*
    * Get format.
    * @return the MobyString.
    */
   public MobyString getMoby_format() {
		return this.format;
   }

	/**
	 * Set format
	 * @param value the String.
	 */
	public void set_format(String value) {
		if(value == null) {
			this.format = null;
		} else {
			this.set_format(new MobyString(value));
		}
   }


	/**
	 * Get format.
	 * @return the String value, or "" if value is null.
	 */
	public String get_format() {
		if(this.format == null) return "";
		return this.format.getValue();
   } 
   
   /*
    * Set case_insensitive
    * @param value the MobyData.
    */
   public void set_case_insensitive(MobyBoolean value) {
		// Renamed "case_insensitive" in place; null clears the field.
		if(value != null) value.setName("case_insensitive");
		this.case_insensitive = value;
	}

   /*
    * Get case_insensitive.
    * @return the MobyBoolean.
    */
   public MobyBoolean getMoby_case_insensitive() {
		return this.case_insensitive;
   }

	/**
	 * Set case_insensitive
	 * @param value the boolean.
	 */
	public void set_case_insensitive(boolean value) {
    	// A primitive always yields a new MobyBoolean, so this overload can never clear the field;
    	// pass a null MobyBoolean for that.
    	this.set_case_insensitive(new MobyBoolean(value));
   }


	/**
	 * Get case_insensitive.
	 * @return the boolean value.
	 */
	public boolean is_case_insensitive() {
		// Unset reads as false, the same as an explicit false; check getMoby_case_insensitive for
		// null to tell them apart.
		if(this.case_insensitive == null) return false;
		return this.case_insensitive.getBooleanValue();
   } 
   
   /*
    * Set multiline_mode
    * @param value the MobyData.
    */
   public void set_multiline_mode(MobyBoolean value) {
		if(value != null) value.setName("multiline_mode");
		this.multiline_mode = value;
	}

   /*
    * Get multiline_mode.
    * @return the MobyBoolean.
    */
   public MobyBoolean getMoby_multiline_mode() {
		return this.multiline_mode;
   }

	/**
	 * Set multiline_mode
	 * @param value the boolean.
	 */
	public void set_multiline_mode(boolean value) {
    	// Always sets a value; clearing needs the MobyBoolean overload.
    	this.set_multiline_mode(new MobyBoolean(value));
   }


	/**
	 * Get multiline_mode.
	 * @return the boolean value.
	 */
	public boolean is_multiline_mode() {
		// Unset reads as false.
		if(this.multiline_mode == null) return false;
		return this.multiline_mode.getBooleanValue();
   } 
   
   /*
    * Set dotall_mode
    * @param value the MobyData.
    */
   public void set_dotall_mode(MobyBoolean value) {
		if(value != null) value.setName("dotall_mode");
		this.dotall_mode = value;
	}

   /*
    * Get dotall_mode.
    * @return the MobyBoolean.
    */
   public MobyBoolean getMoby_dotall_mode() {
		return this.dotall_mode;
   }

	/**
	 * Set dotall_mode
	 * @param value the boolean.
	 */
	public void set_dotall_mode(boolean value) {
    	// Always sets a value; clearing needs the MobyBoolean overload.
    	this.set_dotall_mode(new MobyBoolean(value));
   }


	/**
	 * Get dotall_mode.
	 * @return the boolean value.
	 */
	public boolean is_dotall_mode() {
		// Unset reads as false.
		if(this.dotall_mode == null) return false;
		return this.dotall_mode.getBooleanValue();
   } 
   
   /*
    * Set literal_mode
    * @param value the MobyData.
    */
   public void set_literal_mode(MobyBoolean value) {
		if(value != null) value.setName("literal_mode");
		this.literal_mode = value;
	}

   /*
    * Get literal_mode.
    * @return the MobyBoolean.
    */
   public MobyBoolean getMoby_literal_mode() {
		return this.literal_mode;
   }

	/**
	 * Set literal_mode
	 * @param value the boolean.
	 */
	public void set_literal_mode(boolean value) {
    	// Always sets a value; clearing needs the MobyBoolean overload.
    	this.set_literal_mode(new MobyBoolean(value));
   }


	/**
	 * Get literal_mode.
	 * @return the boolean value.
	 */
	public boolean is_literal_mode() {
		// Unset reads as false, the same as plain regular expression behaviour requested
		// explicitly.
		if(this.literal_mode == null) return false;
		return this.literal_mode.getBooleanValue();
   } 
   
   /*
    * Set comments
    * @param value the MobyData.
    */
   public void set_comments(MobyString value) {
		if(value != null) value.setName("comments");
		this.comments = value;
	}

   /*
    * Get comments.
    * @return the MobyString.
    */
   public MobyString getMoby_comments() {
		return this.comments;
   }

	/**
	 * Set comments
	 * @param value the String.
	 */
	public void set_comments(String value) {
		// Null clears the field; otherwise the wrapper goes through the MobyString setter so it is
		// named "comments".
		if(value == null) {
			this.comments = null;
		} else {
			this.set_comments(new MobyString(value));
		}
   }


	/**
	 * Get comments.
	 * @return the String value, or "" if value is null.
	 */
	public String get_comments() {
		// Unset reads as "".
		if(this.comments == null) return "";
		return this.comments.getValue();
   } 
   

}

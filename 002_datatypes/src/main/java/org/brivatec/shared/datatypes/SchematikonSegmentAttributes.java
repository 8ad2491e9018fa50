package org.brivatec.shared.datatypes;

/** 
 * Moby Class SchematikonSegmentAttributes.
 * <p>Generic class for Schematikon attributes</p>
 */

public class SchematikonSegmentAttributes extends MobyObject {
	private static final String DATA_TYPE_NAME = "SchematikonSegmentAttributes";

	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_LENGTH = "Length";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_INSERT_CODE = "Insert code";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_STARTING_AMINO_ACID_POSITION = "Starting amino acid position";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_CHAIN_ID = "Chain ID";
	/**
	 * Property name
	 */
	public static final String ARTICLE_NAME_PDB_ID = "PDB ID";

	//	field definitions
	/**
	 * Length
	 */
	protected MobyInteger Length;
	/**
	 * Insert code
	 */
	protected MobyString Insert_code;
	/**
	 * Starting amino acid position
	 */
	protected MobyInteger Starting_amino_acid_position;
	/**
	 * Chain ID
	 */
	protected MobyString Chain_ID;
	/**
	 * PDB ID
	 */
	protected MobyString PDB_ID;


	/**
	 * Returns a String representation of this DataType.
	 * @return the string
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if(this.Length != null) buf.append(this.Length.format(1));
		if(this.Insert_code != null) buf.append(this.Insert_code.format(1));
		if(this.Starting_amino_acid_position != null) buf.append(this.Starting_amino_acid_position.format(1));
		if(this.Chain_ID != null) buf.append(this.Chain_ID.format(1));
		if(this.PDB_ID != null) buf.append(this.PDB_ID.format(1));
		return new String(buf);
	}

	public org.jdom.Element toXML() {
		// Renamed, then up to five children in a fixed order: Length, Insert code, Starting amino
		// acid position, Chain ID, PDB ID. Unset fields are skipped.
		org.jdom.Element elem = super.toXML();
		elem.setName("SchematikonSegmentAttributes");
		if(this.Length != null) elem.addContent(this.Length.toXML());
		if(this.Insert_code != null) elem.addContent(this.Insert_code.toXML());
		if(this.Starting_amino_acid_position != null) elem.addContent(this.Starting_amino_acid_position.toXML());
		if(this.Chain_ID != null) elem.addContent(this.Chain_ID.toXML());
		if(this.PDB_ID != null) elem.addContent(this.PDB_ID.toXML());
		return elem;
	}
   
   /*
    * Set Length
    * @param value the MobyData.
    */
   public void set_Length(MobyInteger value) {
		// Renamed "Length" in place; null clears. The integer fields here have only MobyInteger
		// accessors.
		if(value != null) value.setName("Length");
		this.Length = value;
	}

   /*
    * Get Length.
    * @return the MobyInteger.
    */
   public MobyInteger getMoby_Length() {
		return this.Length;
   }

   /*
    * Set Insert_code
    * @param value the MobyData.
    */
   public void set_Insert_code(MobyString value) {
		// The tag keeps the space, "Insert code", matching ARTICLE_NAME_INSERT_CODE, while the
		// field uses an underscore; keep the literal and the constant in step.
		if(value != null) value.setName("Insert code");
		this.Insert_code = value;
	}

   /*
    * Get Insert_code.
    * @return the MobyString.
    */
   public MobyString getMoby_Insert_code() {
		return this.Insert_code;
   }

	/**
	 * Set Insert_code
	 * @param value the String.
	 */
	public void set_Insert_code(String value) {
		// Null clears the field; otherwise the wrapper goes through the MobyString setter so the
		// spaced name is applied.
		if(value == null) {
			this.Insert_code = null;
		} else {
			this.set_Insert_code(new MobyString(value));
		}
   }


	/**
	 * Get Insert_code.
	 * @return the String value, or "" if value is null.
	 */
	public String get_Insert_code() {
		// Unset reads as "", the same as an empty insert code.
		if(this.Insert_code == null) return "";
		return this.Insert_code.getValue();
   } 
   
   /*
    * Set Starting_amino_acid_position
    * @param value the MobyData.
    */
   public void set_Starting_amino_acid_position(MobyInteger value) {
		// Spaced name, as in ARTICLE_NAME_STARTING_AMINO_ACID_POSITION; null clears.
		if(value != null) value.setName("Starting amino acid position");
		this.Starting_amino_acid_position = value;
	}

   /*
    * Get Starting_amino_acid_position.
    * @return the MobyInteger.
    */
   public MobyInteger getMoby_Starting_amino_acid_position() {
		return this.Starting_amino_acid_position;
   }

   /*
    * Set Chain_ID
    * @param value the MobyData.
    */
   public void set_Chain_ID(MobyString value) {
		// Tagged "Chain ID" with a space; null clears.
		if(value != null) value.setName("Chain ID");
		this.Chain_ID = value;
	}

   /*
    * Get Chain_ID.
    * @return the MobyString.
    */
   public MobyString getMoby_Chain_ID() {
		return this.Chain_ID;
   }

	/**
	 * Set Chain_ID
	 * @param value the String.
	 */
	public void set_Chain_ID(String value) {
		if(value == null) {
			this.Chain_ID = null;
		} else {
			this.set_Chain_ID(new MobyString(value));
		}
   }


	/**
	 * Get Chain_ID.
	 * @return the String value, or "" if value is null.
	 */
	public String get_Chain_ID() {
		// Unset reads as "".
		if(this.Chain_ID == null) return "";
		return this.Chain_ID.getValue();
   } 
   
   /*
    * Set PDB_ID
    * @param value the MobyData.
    */
   public void set_PDB_ID(MobyString value) {
		// Tagged "PDB ID" with a space; null clears.
		if(value != null) value.setName("PDB ID");
		this.PDB_ID = value;
	}

   /*
    * Get PDB_ID.
    * @return the MobyString.
    */
   public MobyString getMoby_PDB_ID() {
		return this.PDB_ID;
   }

	/**
	 * Set PDB_ID
	 * @param value the String.
	 */
	public void set_PDB_ID(String value) {
		if(value == null) {
			this.PDB_ID = null;
		} else {
			this.set_PDB_ID(new MobyString(value));
		}
   }


	/**
	 * Get PDB_ID.
	 * @return the String value, or "" if value is null.
	 */
	public String get_PDB_ID() {
		if(this.PDB_ID == null) return "";
		return this.PDB_ID.getValue();
   } 
   

}

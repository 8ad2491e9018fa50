/*
 * Holds a compartment label and four float scores as named child articles of a MobyObject. Each
 * setter renames the passed value to its fixed article name before storing it, so toXML can add
 * the stored objects as child elements directly; a null argument clears the field. toString and
 * toXML walk the fields in the same fixed order (compartment, c_score, m_score, o_score, s_score)
 * and skip any that are null.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

public class CompartmentPrediction extends MobyObject{
	
	private static final String DATA_TYPE_NAME = "CompartmentPrediction";
	public static final String ARTICLE_NAME_COMPARTMENT = "compartment";
	public static final String ARTICLE_NAME_C_SCORE = "c_score";
	public static final String ARTICLE_NAME_M_SCORE = "m_score";
	public static final String ARTICLE_NAME_O_SCORE = "o_score";
	public static final String ARTICLE_NAME_S_SCORE = "s_score";

	protected MobyString compartment;
	protected MobyFloat c_score;
	protected MobyFloat m_score;
	protected MobyFloat o_score;
	protected MobyFloat s_score;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if (this.compartment != null){
			buf.append(this.compartment.format(1));
		}
		if (this.c_score != null){
			buf.append(this.c_score.format(1));
		}
		if (this.m_score != null){
			buf.append(this.m_score.format(1));
		}
		if (this.o_score != null){
			buf.append(this.o_score.format(1));
		}
		if (this.s_score != null){
			buf.append(this.s_score.format(1));
		}
		return new String(buf);
	}

	/**
	 * Takes the parent's element and renames it, so the parent's content stays first and the set
	 * articles follow as children. With all five fields null, the result carries only the parent's
	 * content.
	 */
	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		if (this.compartment != null){
			elem.addContent( this.compartment.toXML() );
		}
		if (this.c_score != null){
			elem.addContent( this.c_score.toXML() );
		}
		if (this.m_score != null){
			elem.addContent( this.m_score.toXML() );
		}
		if (this.o_score != null){
			elem.addContent( this.o_score.toXML() );
		}
		if (this.s_score != null){
			elem.addContent( this.s_score.toXML() );
		}
		return elem;
	}

	public void set_compartment(MobyString value) {
		if (value != null) value.setName(ARTICLE_NAME_COMPARTMENT);
		this.compartment = value;
	}

	public MobyString getMoby_compartment() {
		return this.compartment;
	}

	/**
	 * Wraps a plain string in a new MobyString and goes through the typed setter so the article
	 * name is applied; null clears the field instead.
	 */
	public void set_compartment(String value) {
		if (value == null) {
			this.compartment = null;
		} 
		else {
			this.set_compartment(new MobyString(value));
		}
	}

	/**
	 * Gives an empty string rather than null when the compartment is unset.
	 */
	public String get_compartment() {
		if (this.compartment == null){
			return "";
		}
		return this.compartment.getValue();
	}

	/**
	 * Only the compartment has plain-string accessors; the four scores are set and read as
	 * MobyFloat objects.
	 */
	public void set_c_score(MobyFloat value) {
		if (value != null) value.setName(ARTICLE_NAME_C_SCORE);
		this.c_score = value;
	}

	public MobyFloat getMoby_c_score() {
		return this.c_score;
	}

	public void set_m_score(MobyFloat value) {
		if (value != null) value.setName(ARTICLE_NAME_M_SCORE);
		this.m_score = value;
	}

	public MobyFloat getMoby_m_score() {
		return this.m_score;
	}

	public void set_o_score(MobyFloat value) {
		if (value != null) value.setName(ARTICLE_NAME_O_SCORE);
		this.o_score = value;
	}

	public MobyFloat getMoby_o_score() {
		return this.o_score;
	}

	public void set_s_score(MobyFloat value) {
		if (value != null) value.setName(ARTICLE_NAME_S_SCORE);
		this.s_score = value;
	}

	public MobyFloat getMoby_s_score() {
		return this.s_score;
	}

}

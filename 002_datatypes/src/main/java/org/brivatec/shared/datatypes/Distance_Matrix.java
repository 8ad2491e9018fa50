package org.brivatec.shared.datatypes;

/**
 * Float matrix plus an optional Label matrix of strings, which is appended as one extra child only
 * when set.
 */
public class Distance_Matrix extends MatrixFloat {

	private static final String DATA_TYPE_NAME = "Distance_Matrix";

	/** Defined article names */
	public static final String ARTICLE_NAME_LABEL = "Label";

	/* Member variables */

	protected MatrixString Label;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if( Label != null ) {
			buf.append(Label.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		// super.toXML() builds the matrix content, and the name is overwritten afterwards so this
		// type's name replaces the one the superclass set.
		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		if( Label != null) {
			elem.addContent(Label.toXML());
		}

		return elem;
	}

	/**
	 * Renames the passed object to "Label" in place; null clears the label.
	 */
	public void set_Label(org.brivatec.shared.datatypes.MatrixString param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_LABEL);
		}
		Label = param;
	}

	public MatrixString getMoby_Label() {
		return Label;
	}
}

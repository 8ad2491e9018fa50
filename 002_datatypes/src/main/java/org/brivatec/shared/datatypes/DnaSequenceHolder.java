/*
 * Holds up to three DNA sequences in named slots and writes them out as text or as an XML element
 * named "DnaSequenceHolder". Each setter renames the incoming sequence to its slot's article name
 * before storing it, so the children that toXML appends are named "Sequence3", "Sequence1" or
 * "Sequence2". Both toString and toXML emit only the slots that are set, always in the order
 * Sequence3, Sequence1, Sequence2.
 */
package org.brivatec.shared.datatypes;

public class DnaSequenceHolder extends MobyObject {

	private static final String DATA_TYPE_NAME = "DnaSequenceHolder";

	/** Defined article names */
	public static final String ARTICLE_NAME_SEQUENCE3 = "Sequence3";
	public static final String ARTICLE_NAME_SEQUENCE1 = "Sequence1";
	public static final String ARTICLE_NAME_SEQUENCE2 = "Sequence2";

	/* Member variables */

	protected DNASequence Sequence3;

	protected DNASequence Sequence1;

	protected DNASequence Sequence2;

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if( Sequence3 != null ) {
			buf.append(Sequence3.format(1));
		}
		if( Sequence1 != null ) {
			buf.append(Sequence1.format(1));
		}
		if( Sequence2 != null ) {
			buf.append(Sequence2.format(1));
		}
		return new String(buf);
	}

	// Convert this object into an XML element:
	public org.jdom.Element toXML() {

		// The parent's element already holds the inherited content; it is renamed, and the set
		// sequences are appended after that content.
		org.jdom.Element elem = super.toXML();

		// set the name of the element
		elem.setName(DATA_TYPE_NAME);

		if( Sequence3 != null) {
			elem.addContent(Sequence3.toXML());
		}

		if( Sequence1 != null) {
			elem.addContent(Sequence1.toXML());
		}

		if( Sequence2 != null) {
			elem.addContent(Sequence2.toXML());
		}

		return elem;
	}

	/**
	 * The rename changes the passed object itself, so a sequence placed in two slots keeps the
	 * name from the last setter. Passing null clears the slot.
	 */
	public void set_Sequence3(org.brivatec.shared.datatypes.DNASequence param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_SEQUENCE3);
		}
		Sequence3 = param;
	}

	public DNASequence getMoby_Sequence3() {
		return Sequence3;
	}

	public void set_Sequence1(org.brivatec.shared.datatypes.DNASequence param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_SEQUENCE1);
		}
		Sequence1 = param;
	}

	public DNASequence getMoby_Sequence1() {
		return Sequence1;
	}

	public void set_Sequence2(org.brivatec.shared.datatypes.DNASequence param ) {
		if( param != null ) {
			param.setName(ARTICLE_NAME_SEQUENCE2);
		}
		Sequence2 = param;
	}

	public DNASequence getMoby_Sequence2() {
		return Sequence2;
	}
}

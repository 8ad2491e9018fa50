/*
 * Extends AminoAcidSequence by an optional Description string that toString and toXML append after
 * the inherited content when it is set. set_Description gives the value the article name under
 * which it appears in both outputs.
 */
package org.brivatec.shared.datatypes;

import org.jdom.Element;

/**
 * Amino acid sequence with one optional Description child; everything else comes from
 * AminoAcidSequence.
 */
public class CommentedAASequence extends AminoAcidSequence{
	
	private static final String DATA_TYPE_NAME = "CommentedAASequence";
	public static final String ARTICLE_NAME_DESCRIPTION = "Description";

	/**
	 * Null until set, and a null description is left out of both outputs.
	 */
	protected MobyString Description;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		if (this.Description != null){
			buf.append(this.Description.format(1));
		}
		return new String(buf);
	}

	public Element toXML() {
		Element elem = super.toXML();
		// Keeps the parent's content and only renames the tag, so Description is appended after
		// the inherited children.
		elem.setName(DATA_TYPE_NAME);
		if (this.Description != null){
			elem.addContent( this.Description.toXML() );
		}
		return elem;
	}

	public void set_Description(MobyString value) {
		// Renames the caller's object in place; null clears the field.
		if (value != null) value.setName(ARTICLE_NAME_DESCRIPTION);
		this.Description = value;
	}

}

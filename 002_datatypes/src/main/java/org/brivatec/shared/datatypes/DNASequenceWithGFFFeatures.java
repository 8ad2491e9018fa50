/*
 * Extends DNASequence with a repeatable list of BasicGFFSequenceFeature articles held in a Vector
 * that the constructor creates. The features serialize after the inherited sequence content, in
 * the order they were added, under the element name DNASequenceWithGFFFeatures.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

public class DNASequenceWithGFFFeatures extends DNASequence{
	
	private static final String DATA_TYPE_NAME = "DNASequenceWithGFFFeatures";
	public static final String ARTICLE_NAME_BASICGFFSEQUENCEFEATURE = "BasicGFFSequenceFeature";

	protected Vector BasicGFFSequenceFeature;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		for (Enumeration el = this.BasicGFFSequenceFeature.elements(); el.hasMoreElements();) {
			buf.append(((BasicGFFSequenceFeature) el.nextElement()).format(1));
		}
		return new String(buf);
	}

	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		for (Enumeration el = this.BasicGFFSequenceFeature.elements(); el.hasMoreElements();) {
			elem.addContent( ((BasicGFFSequenceFeature) el.nextElement()).toXML() );
		}
		return elem;
	}

	/**
	 * Appends one feature after renaming it to the article name. A null is skipped, so adding two
	 * features and a null leaves a size of two.
	 */
	public void set_BasicGFFSequenceFeature(BasicGFFSequenceFeature value) {
		if (value == null) return;
		value.setName(ARTICLE_NAME_BASICGFFSEQUENCEFEATURE);
		this.BasicGFFSequenceFeature.addElement(value);
	}

	/**
	 * Replaces any earlier features: a fresh Vector is made before the array's entries are
	 * appended one by one.
	 */
	public void set_BasicGFFSequenceFeature(BasicGFFSequenceFeature[] values) {
		this.BasicGFFSequenceFeature = new Vector();
		for(int i = 0; i < values.length; i++) {
			this.set_BasicGFFSequenceFeature(values[i]);
		}
	}

	public BasicGFFSequenceFeature[] getMoby_BasicGFFSequenceFeature() {
		BasicGFFSequenceFeature[] ret = new BasicGFFSequenceFeature[this.BasicGFFSequenceFeature.size()];
		this.BasicGFFSequenceFeature.copyInto(ret);
		return ret;
	}

	public int size_BasicGFFSequenceFeature() {
		return this.BasicGFFSequenceFeature.size();
	}

	/**
	 * Runs from the constructor so that the single-value setter, getter and size call find a list
	 * to work on.
	 */
	private final void init() {	
		this.BasicGFFSequenceFeature = new Vector();
	}

	public DNASequenceWithGFFFeatures() {
		this.init();
	}

}

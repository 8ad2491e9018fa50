package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Same layout as ArrayFloat, with ElementString articles: the repeatable Element list first, then
 * the optional Key.
 */
public class ArrayString extends Array {

    private static final String DATA_TYPE_NAME = "ArrayString";
	    
    /**
     *	This is the name of the Element article.
     */
    public final static String ARTICLE_NAME_ELEMENT = "Element";
    /**
     *	This is the name of the Key article.
     */
    public final static String ARTICLE_NAME_KEY = "Key";
	    
    protected Vector Element;
    protected MobyInteger Key;
	  
    /**
     *	String representation of this object.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		for (Enumeration en = Element.elements(); en.hasMoreElements();) {
			ElementString article = (ElementString)en.nextElement();
			buf.append(article.format(1));
		}
		if (Key != null) { buf.append(Key.format(1)); }
		return new String(buf);
    }
	    
    /**
     *	Transforms this instance into XML.
     */
    public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		for (Enumeration en = Element.elements(); en.hasMoreElements();) {
			ElementString article = (ElementString)en.nextElement();
			elem.addContent(article.toXML());
		}
		if (Key != null) { elem.addContent(Key.toXML()); }
		return elem;
    }
	    
    /**
     *	Sets the Element article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_Element(ElementString value) {
    	if (value == null) { return; }
    	value.setName(ARTICLE_NAME_ELEMENT);
        // This appends to the Element list. Repeated calls accumulate rather than overwrite.
        Element.addElement(value);
    }

    public void set_Element(ElementString[] value) {
    	// The array form replaces the whole Element list with the given articles, each renamed to
    	// Element.
    	Element = new Vector();
        for (int i=0; i < value.length; i++) {
			set_Element(value[i]);
		}
    }

    public ElementString[] getMoby_Element() {
        // A new array is returned, but the article objects are still shared with this instance.
        ElementString[] result = new ElementString[Element.size()];
        Element.copyInto(result);
        return result;
    }

    public int size_Element() { return Element.size(); }

    
    /**
     *	Sets the Key article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_Key(MobyInteger value) {
        if (value != null) { value.setName(ARTICLE_NAME_KEY); }
        Key = value;
    }
    /**
     *	Gets the Key article.
     */
    public MobyInteger getMoby_Key() { return Key; }

    
    /**
     * Element has to be non-null before toString, toXML or any Element setter runs. Key can stay
     * null.
     */
    private final void init() {
	// arrays
    Element = new Vector();
    }
	        
    public ArrayString() {
	init();
    }
	        
}

package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Same layout as ArrayFloat, with ElementInteger articles: the repeatable Element list first, then
 * the optional Key.
 */
public class ArrayInteger extends Array {

    private static final String DATA_TYPE_NAME = "ArrayInteger";
	    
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
			ElementInteger article = (ElementInteger)en.nextElement();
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
			ElementInteger article = (ElementInteger)en.nextElement();
			elem.addContent(article.toXML());
		}
		if (Key != null) { elem.addContent(Key.toXML()); }
		return elem;
    }
	    
    /**
     *	Sets the Element article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_Element(ElementInteger value) {
    	if (value == null) { return; }
    	value.setName(ARTICLE_NAME_ELEMENT);
        // This appends to the Element list. Repeated calls accumulate rather than overwrite.
        Element.addElement(value);
    }

    public void set_Element(ElementInteger[] value) {
    	// The array form starts a new Vector, so earlier Element articles are discarded.
    	Element = new Vector();
        for (int i=0; i < value.length; i++) {
			set_Element(value[i]);
		}
    }

    public ElementInteger[] getMoby_Element() {
        // A new array is returned, but the article objects in it are shared with this instance.
        ElementInteger[] result = new ElementInteger[Element.size()];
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
     * Element must exist before any Element access. Key is optional and stays null until set_Key
     * is called.
     */
    private final void init() {
	// arrays
    Element = new Vector();
    }
	        
    public ArrayInteger() {
	init();
    }
	        
}

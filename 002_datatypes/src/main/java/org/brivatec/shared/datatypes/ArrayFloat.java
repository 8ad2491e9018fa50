package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Element articles are repeatable and are written before the single optional Key.
 */
public class ArrayFloat extends Array {

    private static final String DATA_TYPE_NAME = "ArrayFloat";
	    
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
			ElementFloat article = (ElementFloat)en.nextElement();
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
			ElementFloat article = (ElementFloat)en.nextElement();
			elem.addContent(article.toXML());
		}
		if (Key != null) { elem.addContent(Key.toXML()); }
		return elem;
    }
	    
    /**
     *	Sets the Element article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_Element(ElementFloat value) {
    	if (value == null) { return; }
    	value.setName(ARTICLE_NAME_ELEMENT);
        // This appends to the existing Element list. Use the array form to replace the whole list.
        Element.addElement(value);
    }

    public void set_Element(ElementFloat[] value) {
    	// The array form clears all existing Element articles before adding the given ones.
    	Element = new Vector();
        for (int i=0; i < value.length; i++) {
			set_Element(value[i]);
		}
    }

    public ElementFloat[] getMoby_Element() {
        // A new array is returned, but it holds the same article objects as the Vector.
        ElementFloat[] result = new ElementFloat[Element.size()];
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
     * Element must be non-null before toString, toXML or set_Element runs. Key stays null until it
     * is set.
     */
    private final void init() {
	// arrays
    Element = new Vector();
    }
	        
    public ArrayFloat() {
	init();
    }
	        
}

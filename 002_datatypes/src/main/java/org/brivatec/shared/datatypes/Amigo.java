package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Both articles are repeatable and kept in Vectors that the constructor creates. Output lists
 * every Nome article before any Idade article.
 */
public class Amigo extends MobyObject {

    private static final String DATA_TYPE_NAME = "Amigo";
	    
    /**
     *	This is the name of the Nome article.
     */
    public final static String ARTICLE_NAME_NOME = "Nome";
    /**
     *	This is the name of the Idade article.
     */
    public final static String ARTICLE_NAME_IDADE = "Idade";
	    
    protected Vector Nome;
    protected Vector Idade;
	  
    /**
     *	String representation of this object.
     */
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		// The casts rely on the typed setters, which put only MobyString into Nome and only
		// MobyInteger into Idade.
		for (Enumeration nomes = Nome.elements(); nomes.hasMoreElements();) {
			MobyString nome = (MobyString)nomes.nextElement();
			buf.append(nome.format(1));
		}
		for (Enumeration idades = Idade.elements(); idades.hasMoreElements();) {
			MobyInteger s = (MobyInteger)idades.nextElement();
			buf.append(s.format(1));
		}
		return new String(buf);
    }
	    
    /**
     *	Transforms this instance into XML.
     */
    public org.jdom.Element toXML() {
		org.jdom.Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		for (Enumeration nomes = Nome.elements(); nomes.hasMoreElements();) {
			MobyString nome = (MobyString)nomes.nextElement();
			elem.addContent(nome.toXML());
		}
		for (Enumeration idades = Idade.elements(); idades.hasMoreElements();) {
			MobyInteger idade = (MobyInteger)idades.nextElement();
			elem.addContent(idade.toXML());
		}
		return elem;
    }
	    
    /**
     *	Sets the Nome article. The name of the article will be
     *	overiden with the name of this article.
     */
    public void set_Nome(MobyString value) {
    	if (value == null) { return; }
    	value.setName(ARTICLE_NAME_NOME);
        // This appends rather than replaces despite the set prefix, so repeated calls add up.
        Nome.addElement(value);
    }
    /**
     *	Sets all the Nome articles. The names of the articles will be
     *	overiden with the name of this articles.
     */
    public void set_Nome(MobyString[] value) {
    	// The array form first drops all existing Nome articles, then appends each given one with
    	// its name overwritten.
    	Nome = new Vector();
        for (int i=0; i < value.length; i++) {
			set_Nome(value[i]);
		}
    }
    
    /**
     *	Gets all the Nome article.
     */
    public MobyString[] getMoby_Nome() {
        // Returns a new array, so changing it leaves the Vector alone, but the article objects
        // themselves are shared.
        MobyString[] result = new MobyString[Nome.size()];
        Nome.copyInto(result);
        return result;
    }
    /**
     *	Gets the number of Nome articles.
     */
    public int size_Nome() { return Nome.size(); }
    /**
     *	Adds a Nome article using a <code>String</code>.
     * This is a convenience method.
     */
    public void set_Nome(String value) {
		if (value == null) {
			// A null String is skipped, so no article is added for it.
			return;
		}
		else {
			set_Nome(new MobyString(value));
		}
	}
	/**
     *	Adds all Nome articles using a <code>String</code>.
     * This is a convenience method.
     */
    public void set_Nome(String[] value) {
    	Nome = new Vector();
		for (int index=0; index<value.length; index++) {
			set_Nome(value[index]);
		}
    }
    /**
     *	Gets all the Nome article as <code>String</code>.
     * This is a convenience method.
     */
    public String[] get_Nome() {
		String[] result = new String[Nome.size()];
		for (int index = 0; index<Nome.size(); index++) {
			result[index] = ((MobyString)Nome.elementAt(index)).getValue();
		}
		return result;
    }
	    
	/**
	 *	Sets the Idade article. The name of the article will be
	 *	overiden with the name of this article.
	 */
	public void set_Idade(MobyInteger value) {
		if (value == null) { return; }
		value.setName(ARTICLE_NAME_IDADE);
			Idade.addElement(value);
	}

	/**
	 * Replaces every Idade article with the given ones and renames each to Idade.
	 */
	public void set_Idade(MobyInteger[] value) {
		Idade = new Vector();
		for (int i=0; i < value.length; i++) {
			set_Idade(value[i]);
		}
	}

	public MobyInteger[] getMoby_Idade() {
		MobyInteger[] result = new MobyInteger[Idade.size()];
		Idade.copyInto(result);
		return result;
	}

	public int size_Idade() { return Idade.size(); }

	/**
	 * Both Vectors must exist before any setter, getter, toString or toXML runs, or the Vector
	 * calls throw NullPointerException.
	 */
	private final void init() {
		// arrays
		Nome = new Vector();
		Idade = new Vector();
	}
	        
	public Amigo() {
		init();
	}
	        
}

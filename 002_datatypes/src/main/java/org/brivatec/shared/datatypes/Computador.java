/*
 * Holds two repeatable articles: a list of MobyInteger qtdeProcessadores values and a list of
 * MobyString modelo values, each kept in a Vector created by the constructor. Single-value setters
 * append to a list, while array setters discard the current list and rebuild it from the array. So
 * three calls to set_modelo(String) yield three entries, but set_modelo(String[]) with two strings
 * leaves exactly two. toString and toXML emit every qtdeProcessadores entry before every modelo
 * entry, in insertion order.
 */
package org.brivatec.shared.datatypes;

import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

public class Computador extends MobyObject{
	
	private static final String DATA_TYPE_NAME = "Computador";
	public static final String ARTICLE_NAME_QTDEPROCESSADORES = "qtdeProcessadores";
	public static final String ARTICLE_NAME_MODELO = "modelo";

	protected Vector qtdeProcessadores;
	protected Vector modelo;

	public java.lang.String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		for (Enumeration el = this.qtdeProcessadores.elements(); el.hasMoreElements();) {
			buf.append(((MobyInteger) el.nextElement()).format(1));
		}
		for (Enumeration el = this.modelo.elements(); el.hasMoreElements();) {
			buf.append(((MobyString) el.nextElement()).format(1));
		}
		return new String(buf);
	}

	public Element toXML() {
		Element elem = super.toXML();
		elem.setName(DATA_TYPE_NAME);
		for (Enumeration el = this.qtdeProcessadores.elements(); el.hasMoreElements();) {
			elem.addContent( ((MobyInteger) el.nextElement()).toXML() );
		}
		for (Enumeration el = this.modelo.elements(); el.hasMoreElements();) {
			elem.addContent( ((MobyString) el.nextElement()).toXML() );
		}
		return elem;
	}

	/**
	 * Null values are ignored rather than stored, so a null array element simply leaves no entry.
	 */
	public void set_qtdeProcessadores(MobyInteger value) {
		if (value == null) return;
		value.setName(ARTICLE_NAME_QTDEPROCESSADORES);
		this.qtdeProcessadores.addElement(value);
	}

	public void set_qtdeProcessadores(MobyInteger[] values) {
		this.qtdeProcessadores = new Vector();
		for(int i = 0; i < values.length; i++) {
			this.set_qtdeProcessadores(values[i]);
		}
	}

	/**
	 * Returns a new array filled by copyInto; an empty list gives a zero-length array.
	 */
	public MobyInteger[] getMoby_qtdeProcessadores() {
		MobyInteger[] ret = new MobyInteger[this.qtdeProcessadores.size()];
		this.qtdeProcessadores.copyInto(ret);
		return ret;
	}

	public int size_qtdeProcessadores() {
		return this.qtdeProcessadores.size();
	}

	public void set_modelo(MobyString value) {
		if (value == null) return;
		value.setName(ARTICLE_NAME_MODELO);
		this.modelo.addElement(value);
	}

	public void set_modelo(MobyString[] values) {
		this.modelo = new Vector();
		for(int i = 0; i < values.length; i++) {
			this.set_modelo(values[i]);
		}
	}

	public MobyString[] getMoby_modelo() {
		MobyString[] ret = new MobyString[this.modelo.size()];
		this.modelo.copyInto(ret);
		return ret;
	}

	public int size_modelo() {
		return this.modelo.size();
	}

	public void set_modelo(String value) {
		if (value == null) {
			return;
		}
		this.set_modelo(new MobyString(value));
	}

	public void set_modelo(String[] values) {
		this.modelo = new Vector();
		for(int i = 0; i < values.length; i++) {
			this.set_modelo(values[i]);
		}
	}

	/**
	 * Unwraps each stored MobyString to its plain value, keeping list order.
	 */
	public String[] get_modelo() {
		String[] ret = new String[this.modelo.size()];
		for(int i = 0; i < this.modelo.size(); i++) {
			ret[i] = ((MobyString)this.modelo.elementAt(i)).getValue();
		}
		return ret;
	}

	/**
	 * Must run before any single-value setter, getter or size call, because those dereference the
	 * Vectors directly.
	 */
	private final void init() {	
		this.qtdeProcessadores = new Vector();
		this.modelo = new Vector();
	}

	public Computador() {
		this.init();
	}

}

package org.mivevio.core.query;

/** Objetos que implementan esta interfaz me van a ir
 * construyendo un SQL en la cláusula "where" de un SQL. Adicionalmente
 * permiten preguntar si un Objeto específico Satisface la
 * construcción*/
public interface ConstruccionSQL
{
	/** Construye un SQL en la cláusula where de un SQL*/
	public String toSQL();
	/** Indica si un Objeto satisface la construcción SQL */
	public boolean evaluate(Object objecto);
}

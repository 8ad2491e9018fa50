/*
 * Forwards SQL rendering and in-memory filtering to its comparison operator; with no operator set,
 * both calls throw NullPointerException.
 */
package org.mivevio.core.query.expressions;

import org.mivevio.core.query.operators.SqlComparatorOperator;

/**
 * Wraps a single comparison. Call setOperator before toSQL or evaluate.
 */
public class SqlFinalExpresion implements SQLExpresion {
	
	private SqlComparatorOperator operador;
	
	public SqlFinalExpresion(){
		
	}
	
	public void setOperator(SqlComparatorOperator operador){
		this.operador = operador;
	}

	public String toSQL() {
		return operador.toSQL();
	}
	
	/**
	 * The result comes from the comparison, which returns false rather than throwing when the
	 * entity lacks the public field.
	 */
	public boolean evaluate(Object entidadEvaluada){
		return operador.evaluate(entidadEvaluada);
	}
}

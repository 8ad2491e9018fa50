/*
 * Wraps one logical operator (such as AND, OR or NOT) and forwards toSQL and evaluate to it.
 * setOperator must run first, because both calls dereference the operator.
 */
package org.mivevio.core.query.expressions;

import org.mivevio.core.query.operators.SqlLogicalOperator;

public class SqlComplexExpresion implements SQLExpresion {

	private SqlLogicalOperator operador;

	public SqlComplexExpresion() {
		
	}

	public void setOperator(SqlLogicalOperator operador) {
		this.operador = operador;
	}

	public String toSQL() {
		return operador.toSQL();
	}

	public boolean evaluate(Object entidadEvaluada) {
		return operador.evaluate(entidadEvaluada);
	}
}

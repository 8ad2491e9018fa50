/*
 * Negates the single comparison in operador1. A comparison that fails to read its field returns
 * false, so NOT then returns true.
 */
package org.mivevio.core.query.operators;

public class SqlOperator_NOT extends SqlUnitaryLogicalOperator {

	public SqlOperator_NOT(){
		
	}
	
	public boolean evaluate(Object entidadEvaluada) {
		return ( ! operador1.evaluate(entidadEvaluada) );
	}

	public String toSQL() {
		return new StringBuffer().append("NOT ").append(operador1.toSQL()).toString();
	}
}

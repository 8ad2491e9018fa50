/*
 * Logical operators with one operand; only the inherited operador1 is used.
 */
package org.mivevio.core.query.operators;

public abstract class SqlUnitaryLogicalOperator extends SqlLogicalOperator {
	
	public SqlUnitaryLogicalOperator(){
		
	}
	
	public abstract boolean evaluate(Object entidadEvaluada);
	
	public abstract String toSQL();
	
}

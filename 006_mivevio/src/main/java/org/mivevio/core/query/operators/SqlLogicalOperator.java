/*
 * Base for logical connectives. Operands are typed SqlComparatorOperator, so a connective combines
 * field comparisons and cannot take another connective as an operand.
 */
package org.mivevio.core.query.operators;

public abstract class SqlLogicalOperator implements SqlOperator {
	
	protected SqlComparatorOperator operador1;

	/**
	 * @param aOperador1 the operador1 to set
	 */
	public void setOperador1(SqlComparatorOperator aOperador1) {
		this.operador1 = aOperador1;
	}

	/**
	 * @return the operador1
	 */
	public SqlComparatorOperator getOperador1() {
		return operador1;
	}
	
	public SqlLogicalOperator(){
		
	}
	
	public abstract boolean evaluate(Object entidadEvaluada);
	
	public abstract String toSQL();
	
}

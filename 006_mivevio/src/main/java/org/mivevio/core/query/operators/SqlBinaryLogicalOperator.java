/*
 * Adds a second comparison operand to the first one held by SqlLogicalOperator. AND and OR read
 * both operands, so both setters must be called before evaluate or toSQL.
 */
package org.mivevio.core.query.operators;

public abstract class SqlBinaryLogicalOperator extends SqlLogicalOperator {
	
	protected SqlComparatorOperator operador2;
	
	/**
	 * @param aOperador2 the operador2 to set
	 */
	public void setOperador2(SqlComparatorOperator aOperador2) {
		this.operador2 = aOperador2;
	}

	/**
	 * @return the operador2
	 */
	public SqlComparatorOperator getOperador2() {
		return operador2;
	}
	
	public SqlBinaryLogicalOperator() {
		
	}
	
	public abstract boolean evaluate(Object entidadEvaluada);
	
	public abstract String toSQL();
	
}

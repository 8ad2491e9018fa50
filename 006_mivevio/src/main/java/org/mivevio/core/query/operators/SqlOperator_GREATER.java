/*
 * Numeric greater-than test on a public field, rendered as "field > value".
 */
package org.mivevio.core.query.operators;

public class SqlOperator_GREATER extends SqlComparatorOperator {
	
	public SqlOperator_GREATER() {
		
	}

	public boolean evaluate(Object entidadEvaluada) {
		Number property;
		Number campo;
		try {
			// Both sides are cast to Number and compared as doubles, so Integer 5 against Long 3
			// gives 5.0 > 3.0, which is true. A non-numeric side throws ClassCastException, which
			// is caught and gives false.
			property = (Number)entidadEvaluada.getClass().getField(nombreCampo).get(entidadEvaluada);
			campo = (Number)valorCampo;
			return (property.doubleValue() > campo.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String toSQL() {
		return new StringBuffer().append(nombreCampo).append(" > ").append(valorCampo).toString();
	}
}

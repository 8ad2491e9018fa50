/*
 * Numeric less-than test on a public field, rendered as "field < value".
 */
package org.mivevio.core.query.operators;

public class SqlOperator_LESS extends SqlComparatorOperator {

	public SqlOperator_LESS() {
		
	}

	public boolean evaluate(Object entidadEvaluada) {
		Number property;
		Number campo;
		try {
			// Both sides are read as Number and compared as doubles, so 2 against 2.5 gives true.
			// A missing field or a non-numeric value is caught and yields false.
			property = (Number)entidadEvaluada.getClass().getField(nombreCampo).get(entidadEvaluada);
			campo = (Number)valorCampo;
			return (property.doubleValue() < campo.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String toSQL() {
		return new StringBuffer().append(nombreCampo).append(" < ").append(valorCampo).toString();
	}
}

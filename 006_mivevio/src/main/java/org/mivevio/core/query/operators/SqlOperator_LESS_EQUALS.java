/*
 * Numeric less-or-equal test. Unlike the other comparisons, it receives its field name and value
 * through the constructor, and it has no no-argument constructor.
 */
package org.mivevio.core.query.operators;

public class SqlOperator_LESS_EQUALS extends SqlComparatorOperator {
	
	/**
	 * Takes the value first and the field name second.
	 */
	public SqlOperator_LESS_EQUALS(Object valorCampo, String nombreCampo) {
		this.valorCampo = valorCampo;
		this.nombreCampo = nombreCampo;
	}
	
	public boolean evaluate(Object entidadEvaluada) {
		Number property;
		Number campo;
		try {
			property = (Number)entidadEvaluada.getClass().getField(nombreCampo).get(entidadEvaluada);
			campo = (Number)valorCampo;
			return (property.doubleValue() <= campo.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public String toSQL() {
		// For field edad and value 30 this yields "edad<= 30".
		return new StringBuffer().append(nombreCampo).append("<= ").append(valorCampo).toString();
	}
}

/*
 * Numeric greater-or-equal test on a public field, rendered as "field >= value".
 */
package org.mivevio.core.query.operators;

public class SqlOperator_GREATER_EQUALS extends SqlComparatorOperator {
	
	public SqlOperator_GREATER_EQUALS(){
		
	}
	
	public boolean evaluate(Object entidadEvaluada){
		Number property;
		Number campo;
		try {
			// Equal values pass: a field of 3 against valorCampo 3 compares 3.0 >= 3.0, which is
			// true. Any reflection or cast failure, including a null entity, prints the trace and
			// returns false.
			property = (Number)entidadEvaluada.getClass().getField(nombreCampo).get(entidadEvaluada);
			campo = (Number)valorCampo;
			return (property.doubleValue() >= campo.doubleValue());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public String toSQL(){
		return new StringBuffer().append(nombreCampo).append(" >= ").append(valorCampo).toString();
	}
}

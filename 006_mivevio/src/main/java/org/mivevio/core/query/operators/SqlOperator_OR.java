/*
 * True when either comparison holds; operador2 is checked only if operador1 is false. Rendered as
 * "( a ) OR (b )".
 */
package org.mivevio.core.query.operators;

public class SqlOperator_OR extends SqlBinaryLogicalOperator {
	
	public SqlOperator_OR(){
		
	}
	
	public boolean evaluate(Object entidadEvaluada) {
		return ( operador1.evaluate(entidadEvaluada) || operador2.evaluate(entidadEvaluada) );
	}
	
	public String toSQL(){
		StringBuffer solucion = new StringBuffer("( ");
		
		solucion.append(operador1.toSQL());
		solucion.append(" ) OR (");
		solucion.append(operador2.toSQL());
		solucion.append(" )");
		
		return solucion.toString();
	}
}

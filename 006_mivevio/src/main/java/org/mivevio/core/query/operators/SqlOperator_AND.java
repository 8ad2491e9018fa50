/*
 * True only when both comparisons hold for the entity; rendered as two parenthesised conditions
 * joined by AND.
 */
package org.mivevio.core.query.operators;

public class SqlOperator_AND extends SqlBinaryLogicalOperator {

    /**
     * @see SqlBinaryLogicalOperator#evaluate(java.lang.Object)
     */
    public boolean evaluate(Object entidadEvaluada) {
        // Short-circuits, so operador2 is not evaluated when operador1 is false.
        return (operador1.evaluate(entidadEvaluada) && operador2.evaluate(entidadEvaluada));
    }

    /**
     * @see SqlBinaryLogicalOperator#toSQL()
     */
    public String toSQL() {
        // For "a > 1" and "b < 2" this builds "( a > 1 ) AND (b < 2 )".
        StringBuffer solucion = new StringBuffer("( ");

        solucion.append(operador1.toSQL());
        solucion.append(" ) AND (");
        solucion.append(operador2.toSQL());
        solucion.append(" )");

        return solucion.toString();
    }
}

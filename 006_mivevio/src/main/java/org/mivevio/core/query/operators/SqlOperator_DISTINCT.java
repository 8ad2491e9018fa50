/*
 * Inequality test that compares a public field with valorCampo using equals; rendered as "field <>
 * value".
 */
package org.mivevio.core.query.operators;

public class SqlOperator_DISTINCT extends SqlComparatorOperator {

    public SqlOperator_DISTINCT() {

    }

    public boolean evaluate(Object entidadEvaluada) {
        try {
            // getField finds only public fields. A missing field, a null entity or a null field
            // value raises an exception that is caught below, so the result is false.
            Object property = entidadEvaluada.getClass().getField(this.nombreCampo).get(entidadEvaluada);

            return (!(property.equals(this.valorCampo)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public String toSQL() {
        // Throws NullPointerException when no value has been set.
        return new StringBuffer().append(this.nombreCampo).append(" <> ").append(this.valorCampo.toString()).toString();
    }
}

/*
 * Base for single-field comparisons: subclasses use reflection to read the public field named
 * nombreCampo from an entity, then compare it with valorCampo or render the pair as a SQL
 * condition.
 */
package org.mivevio.core.query.operators;

public abstract class SqlComparatorOperator implements SqlOperator {

    protected String nombreCampo;
    /**
     * toSQL appends this value as its text form; for example, field edad with value 30 renders as
     * "edad > 30" in GREATER.
     */
    protected Object valorCampo;

    /**
     * @param aNombreCampo the nombreCampo to set
     */
    public void setNombreCampo(String aNombreCampo) {
        this.nombreCampo = aNombreCampo;
    }

    /**
     * @param valorCampo the valorCampo to set
     */
    public void setValorCampo(Object valorCampo) {
        this.valorCampo = valorCampo;
    }

    public String getNombreCampo() {
        return nombreCampo;
    }

    public Object getValorCampo() {
        return valorCampo;
    }

    public SqlComparatorOperator() {

    }

    public abstract boolean evaluate(Object entidadEvaluada);

    public abstract String toSQL();
}

package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RelationShip_Rule.
 */
public class RelationShip_Rule {

    private Long id;

    /**
     * relacion is typed RelationShip1N, so it also accepts RelationShipMN and RelationShipTopology
     * instances. It does not accept RelationShip, which is a separate class.
     */
    private RelationShip1N relacion;

    private Rule rule;

    private Set eventListenersUsuario;

    /**
     * eventos is stored and returned by reference, with no copy.
     */
    private Set eventos;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the relacion.
     * 
     * @param aRelacion the new relacion
     */
    public void setRelacion(RelationShip1N aRelacion) {
        relacion = aRelacion;
    }

    /**
     * Sets the rule.
     * 
     * @param aRule the new rule
     */
    public void setRule(Rule aRule) {
        rule = aRule;
    }

    /**
     * Sets the eventos.
     * 
     * @param aEventos the new eventos
     */
    public void setEventos(Set aEventos) {
        eventos = aEventos;
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Gets the relacion.
     * 
     * @return the relacion
     */
    public RelationShip1N getRelacion() {
        return relacion;
    }

    /**
     * Gets the rule.
     * 
     * @return the rule
     */
    public Rule getRule() {
        return rule;
    }

    /**
     * Gets the eventos.
     * 
     * @return the eventos
     */
    public Set getEventos() {
        return eventos;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return 0;
    }

}

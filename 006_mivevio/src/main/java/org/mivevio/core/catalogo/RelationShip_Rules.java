package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RelationShip_Rules.
 */
public class RelationShip_Rules {

    /**
     * This class has no id and no equals or hashCode, so instances compare by identity.
     * relationShips holds a RelationShip, not a RelationShip1N, and rule holds a RulesCatalog
     * rather than a Rule.
     */
    private RelationShip relationShips;

    private RulesCatalog rule;

    /**
     * The set is kept and returned by reference, with no copy.
     */
    private Set eventListenersUsuario;

    /**
     * Sets the relation ships.
     * 
     * @param aRelationShips the new relation ships
     */
    public void setRelationShips(RelationShip aRelationShips) {
        relationShips = aRelationShips;
    }

    /**
     * Sets the rule.
     * 
     * @param aRule the new rule
     */
    public void setRule(RulesCatalog aRule) {
        rule = aRule;
    }

    /**
     * Sets the event listeners usuario.
     * 
     * @param aEventListenersUsuario the new event listeners usuario
     */
    public void setEventListenersUsuario(Set aEventListenersUsuario) {
        eventListenersUsuario = aEventListenersUsuario;
    }

    /**
     * Gets the relation ships.
     * 
     * @return the relation ships
     */
    public RelationShip getRelationShips() {
        return relationShips;
    }

    /**
     * Gets the rule.
     * 
     * @return the rule
     */
    public RulesCatalog getRule() {
        return rule;
    }

    /**
     * Gets the event listeners usuario.
     * 
     * @return the event listeners usuario
     */
    public Set getEventListenersUsuario() {
        return eventListenersUsuario;
    }

}

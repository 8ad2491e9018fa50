package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RelationShip1N.
 */
public class RelationShip1N {

    /**
     * This class does not extend RelationShip and keeps its own id, field names, layers and rules.
     * RelationShipMN and RelationShipTopology extend it and inherit its equals and hashCode.
     */
    private Long id;

    private String nameFieldLayerOrigen;

    private String nameFieldLayerDestino;

    /**
     * layerOrigen and layerDestino are plain references. Setting them does not update the layers'
     * relationship sets.
     */
    private Layer layerOrigen;

    private Layer layerDestino;

    /**
     * rules is stored and returned by reference, with no copy.
     */
    private Set rules;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the name field layer origen.
     * 
     * @param aNameFieldLayerOrigen the new name field layer origen
     */
    public void setNameFieldLayerOrigen(String aNameFieldLayerOrigen) {
        nameFieldLayerOrigen = aNameFieldLayerOrigen;
    }

    /**
     * Sets the name field layer destino.
     * 
     * @param aNameFieldLayerDestino the new name field layer destino
     */
    public void setNameFieldLayerDestino(String aNameFieldLayerDestino) {
        nameFieldLayerDestino = aNameFieldLayerDestino;
    }

    /**
     * Sets the layer origen.
     * 
     * @param aLayerOrigen the new layer origen
     */
    public void setLayerOrigen(Layer aLayerOrigen) {
        layerOrigen = aLayerOrigen;
    }

    /**
     * Sets the layer destino.
     * 
     * @param aLayerDestino the new layer destino
     */
    public void setLayerDestino(Layer aLayerDestino) {
        layerDestino = aLayerDestino;
    }

    /**
     * Sets the rules.
     * 
     * @param aRules the new rules
     */
    public void setRules(Set aRules) {
        rules = aRules;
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
     * Gets the name field layer origen.
     * 
     * @return the name field layer origen
     */
    public String getNameFieldLayerOrigen() {
        return nameFieldLayerOrigen;
    }

    /**
     * Gets the name field layer destino.
     * 
     * @return the name field layer destino
     */
    public String getNameFieldLayerDestino() {
        return nameFieldLayerDestino;
    }

    /**
     * Gets the layer origen.
     * 
     * @return the layer origen
     */
    public Layer getLayerOrigen() {
        return layerOrigen;
    }

    /**
     * Gets the layer destino.
     * 
     * @return the layer destino
     */
    public Layer getLayerDestino() {
        return layerDestino;
    }

    /**
     * Gets the rules.
     * 
     * @return the rules
     */
    public Set getRules() {
        return rules;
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

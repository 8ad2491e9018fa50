package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class LayerSchema.
 */
public class LayerSchema {

    private Long id;

    /**
     * layer is a plain reference. setLayer does not call Layer.setSchema, so the caller must set
     * both sides.
     */
    private Layer layer;

    /**
     * atributos is kept and returned by reference, with no copy.
     */
    private Set atributos;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the layer.
     * 
     * @param aLayer the new layer
     */
    public void setLayer(Layer aLayer) {
        layer = aLayer;
    }

    /**
     * Sets the atributos.
     * 
     * @param aAtributos the new atributos
     */
    public void setAtributos(Set aAtributos) {
        atributos = aAtributos;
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
     * Gets the layer.
     * 
     * @return the layer
     */
    public Layer getLayer() {
        return layer;
    }

    /**
     * Gets the atributos.
     * 
     * @return the atributos
     */
    public Set getAtributos() {
        return atributos;

    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        return this == o;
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

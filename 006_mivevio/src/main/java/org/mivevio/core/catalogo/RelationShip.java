package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RelationShip.
 */
public class RelationShip {

    /** The id. */
    private Long id;

    /** The name field layer origen. */
    private String nameFieldLayerOrigen;

    /** The name field layer destino. */
    private String nameFieldLayerDestino;

    /** The tipo relacion. */
    private int tipoRelacion;

    /** The name tabla intermedia. */
    private String nameTablaIntermedia;

    /** The name field origen tabla intermedia. */
    private String nameFieldOrigenTablaIntermedia;

    /** The name field destino tabla intermedia. */
    private String nameFieldDestinoTablaIntermedia;

    /** The rules. */
    private Set rules;

    /** The layer origen. */
    private Layer layerOrigen;

    /** The layer destino. */
    private Layer layerDestino;

    /** The entidad intermedia. */
    private EntidadIntermedia entidadIntermedia;

    /** The alfanumerica_1_n. */
    public static final int ALFANUMERICA_1_N = 0;
    
    /** The alfanumerica_m_n. */
    public static final int ALFANUMERICA_M_N = 2;

    /** The topologica. */
    protected static final int TOPOLOGICA = 3;

    /**
     * Sets the id.
     * 
     * @param aId the id to set
     */
    public void setId(Long aId) {
        // RelationShip defines no equals or hashCode, so an instance is equal only to itself. A
        // set keeps two objects with the same id as two entries.
        this.id = aId;
    }

    /**
     * Sets the name field layer origen.
     * 
     * @param aNameFieldLayerOrigen the nameFieldLayerOrigen to set
     */
    public void setNameFieldLayerOrigen(String aNameFieldLayerOrigen) {
        this.nameFieldLayerOrigen = aNameFieldLayerOrigen;
    }

    /**
     * Sets the name field layer destino.
     * 
     * @param aNameFieldLayerDestino the nameFieldLayerDestino to set
     */
    public void setNameFieldLayerDestino(String aNameFieldLayerDestino) {
        this.nameFieldLayerDestino = aNameFieldLayerDestino;
    }

    /**
     * Sets the tipo relacion.
     * 
     * @param aTipoRelacion the tipoRelacion to set
     */
    public void setTipoRelacion(int aTipoRelacion) {
        // tipoRelacion is not checked against the constants. An int field reads 0 until set, which
        // matches ALFANUMERICA_1_N. The other defined values are ALFANUMERICA_M_N = 2 and
        // TOPOLOGICA = 3. TOPOLOGICA is protected, so only code in this package and subclasses can
        // name it.
        this.tipoRelacion = aTipoRelacion;
    }

    /**
     * Sets the name tabla intermedia.
     * 
     * @param aNameTablaIntermedia the nameTablaIntermedia to set
     */
    public void setNameTablaIntermedia(String aNameTablaIntermedia) {
        // nameTablaIntermedia and nameFieldOrigenTablaIntermedia are plain strings. Nothing checks
        // that they are set when tipoRelacion is ALFANUMERICA_M_N.
        this.nameTablaIntermedia = aNameTablaIntermedia;
    }

    /**
     * Sets the name field origen tabla intermedia.
     * 
     * @param aNameFieldOrigenTablaIntermedia the
     * nameFieldOrigenTablaIntermedia to set
     */
    public void setNameFieldOrigenTablaIntermedia(String aNameFieldOrigenTablaIntermedia) {
        this.nameFieldOrigenTablaIntermedia = aNameFieldOrigenTablaIntermedia;
    }

    /**
     * Sets the rules.
     * 
     * @param aRules the rules to set
     */
    public void setRules(Set aRules) {
        // rules is kept by reference, and getRules returns that same set.
        rules = aRules;
    }

    /**
     * Sets the layer origen.
     * 
     * @param aLayerOrigen the layerOrigen to set
     */
    public void setLayerOrigen(Layer aLayerOrigen) {
        // Setting a layer here does not add this relationship to that layer's relationsShipsOrigen
        // or relationsShipsDestino sets. The caller must set both sides.
        layerOrigen = aLayerOrigen;
    }

    /**
     * Sets the layer destino.
     * 
     * @param layerDestino the layerDestino to set
     */
    public void setLayerDestino(Layer layerDestino) {
        // The parameter has the same name as the field, so this. is needed to reach the field.
        this.layerDestino = layerDestino;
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
     * @return the nameFieldLayerOrigen
     */
    public String getNameFieldLayerOrigen() {
        return nameFieldLayerOrigen;
    }

    /**
     * Gets the name field layer destino.
     * 
     * @return the nameFieldLayerDestino
     */
    public String getNameFieldLayerDestino() {
        return nameFieldLayerDestino;
    }

    /**
     * Gets the tipo relacion.
     * 
     * @return the tipoRelacion
     */
    public int getTipoRelacion() {
        return tipoRelacion;
    }

    /**
     * Gets the name tabla intermedia.
     * 
     * @return the nameTablaIntermedia
     */
    public String getNameTablaIntermedia() {
        return nameTablaIntermedia;
    }

    /**
     * Gets the name field origen tabla intermedia.
     * 
     * @return the nameFieldOrigenTablaIntermedia
     */
    public String getNameFieldOrigenTablaIntermedia() {
        return nameFieldOrigenTablaIntermedia;
    }

    /**
     * Gets the rules.
     * 
     * @return the rules
     */
    public Set getRules() {
        return rules;
    }

    /**
     * Gets the layer origen.
     * 
     * @return the layerOrigen
     */
    public Layer getLayerOrigen() {
        return layerOrigen;
    }

    /**
     * Gets the layer destino.
     * 
     * @return the layerDestino
     */
    public Layer getLayerDestino() {
        return layerDestino;
    }
}

package org.mivevio.core.catalogo;

/**
 * The Class Metadato.
 */
public class Metadato {

    /**
     * id is a primitive long, so it reads 0 until set.
     */
    private long id;

    private String nombreCampo;

    private String descripcion;

    /**
     * layer is a plain reference. Setting it does not add this entry to the layer's metadatos set,
     * so the caller must keep both sides in step.
     */
    private Layer layer;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(long aId) {
        id = aId;
    }

    /**
     * Sets the nombre campo.
     * 
     * @param aNombreCampo the new nombre campo
     */
    public void setNombreCampo(String aNombreCampo) {
        nombreCampo = aNombreCampo;
    }

    /**
     * Sets the descripcion.
     * 
     * @param aDescripcion the new descripcion
     */
    public void setDescripcion(String aDescripcion) {
        descripcion = aDescripcion;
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
     * Gets the id.
     * 
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * Gets the nombre campo.
     * 
     * @return the nombre campo
     */
    public String getNombreCampo() {
        return nombreCampo;
    }

    /**
     * Gets the descripcion.
     * 
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Gets the layer.
     * 
     * @return the layer
     */
    public Layer getLayer() {
        return layer;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Metadato)) {
            return false;
        }
        return id == ((Metadato) o).getId();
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

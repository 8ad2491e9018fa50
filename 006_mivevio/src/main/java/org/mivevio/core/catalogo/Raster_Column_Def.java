package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class Raster_Column_Def.
 */
public class Raster_Column_Def {

    private Long id;

    /**
     * rasters and dataAccesors are kept and returned by reference, with no copy.
     */
    private Set rasters;

    private Layer layer;

    private Set dataAccesors;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the rasters.
     * 
     * @param aRasters the new rasters
     */
    public void setRasters(Set aRasters) {
        rasters = aRasters;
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
     * Sets the data accesors.
     * 
     * @param aDataAccesors the new data accesors
     */
    public void setDataAccesors(Set aDataAccesors) {
        dataAccesors = aDataAccesors;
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
     * Gets the rasters.
     * 
     * @return the rasters
     */
    public Set getRasters() {
        return rasters;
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
     * Gets the data accesors.
     * 
     * @return the data accesors
     */
    public Set getDataAccesors() {
        return dataAccesors;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {

        if (!(o instanceof Raster_Column_Def)) {
            return false;
        }
        Raster_Column_Def m = (Raster_Column_Def) o;
        // Equality goes through the owning layer's id, so layer must be set on both objects. A
        // null layer on either side throws NullPointerException. The definition's own id is
        // ignored.
        return m.getLayer().getId() == this.getLayer().getId();

    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // A constant hash stays consistent with equality by layer id, and computing it never
        // touches layer.
        return 0;
    }
}

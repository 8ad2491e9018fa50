package org.mivevio.core.catalogo;

/**
 * The Class Raster_Data_Accesor.
 */
public class Raster_Data_Accesor {

    /**
     * id is a Long, so it is null until set. It alone decides equality for this class and all its
     * subclasses.
     */
    private Long id;

    private Raster_Type tipo;

    private Raster_Column_Def rasterDef;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the tipo.
     * 
     * @param aTipo the new tipo
     */
    public void setTipo(Raster_Type aTipo) {
        tipo = aTipo;
    }

    /**
     * Sets the raster def.
     * 
     * @param aRasterDef the new raster def
     */
    public void setRasterDef(Raster_Column_Def aRasterDef) {
        rasterDef = aRasterDef;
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
     * Gets the tipo.
     * 
     * @return the tipo
     */
    public Raster_Type getTipo() {
        return tipo;
    }

    /**
     * Gets the raster def.
     * 
     * @return the raster def
     */
    public Raster_Column_Def getRasterDef() {
        return rasterDef;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (!(o instanceof Raster_Data_Accesor)) {
            return false;
        }
        Raster_Data_Accesor a = (Raster_Data_Accesor) o;
        // The comparison is null-safe, so two accessors with null ids are equal. Because the check
        // uses instanceof, a file accessor and a remote accessor with the same id are also equal.
        return a.getId() == null ? this.getId() == null : a.getId().equals(this.getId());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int hash = 17;
        // An unset id counts as 0, as equals treats two unset ids as equal. For id 7 the
        // hash is 37 * 17 + 7 = 636.
        hash = 37 * hash + (this.getId() == null ? 0 : new Integer(this.getId().intValue()).hashCode());
        return hash;
    }
}

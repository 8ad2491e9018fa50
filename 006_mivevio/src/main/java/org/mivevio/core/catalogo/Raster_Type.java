package org.mivevio.core.catalogo;

/**
 * The Class Raster_Type.
 */
public class Raster_Type {

    /**
     * id alone decides equality. nombre and descripcion are ignored.
     */
    private Long id;

    private String nombre;

    private String descripcion;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the nombre.
     * 
     * @param aNombre the new nombre
     */
    public void setNombre(String aNombre) {
        nombre = aNombre;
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
     * Gets the id.
     * 
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * Gets the nombre.
     * 
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Gets the descripcion.
     * 
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (!(o instanceof Raster_Type)) {
            return false;
        }
        Raster_Type a = (Raster_Type) o;
        // The comparison is null-safe, so two types with null ids are equal.
        return a.getId() == null ? this.getId() == null : a.getId().equals(this.getId());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int hash = 17;
        // A null id contributes 0 to the hash. For id 3 the
        // hash is 37 * 17 + 3 = 632.
        hash = 37 * hash + (this.getId() == null ? 0 : new Integer(this.getId().intValue()).hashCode());
        return hash;
    }
}

package org.mivevio.core.catalogo;

/**
 * The Class Raster_Format.
 */
public class Raster_Format {

    /**
     * id is a primitive long, so it reads 0 until set. nombre is stored as given.
     */
    private long id;

    private String nombre;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(long aId) {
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
     * Gets the id.
     * 
     * @return the id
     */
    public long getId() {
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

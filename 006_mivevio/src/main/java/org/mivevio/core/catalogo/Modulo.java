package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class Modulo.
 */
public class Modulo implements Comparable {

    /**
     * id is a primitive long that reads 0 until set. It alone decides equality, so two modules
     * whose ids were never set are equal.
     */
    private long id;

    private String nombre;

    private String codigo;

    private Set usuarios;

    private Set grupos;

    /**
     * The Set fields are kept and returned by reference, with no copy.
     */
    private Set moduloAplicaciones;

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
     * Sets the codigo.
     * 
     * @param aCodigo the new codigo
     */
    public void setCodigo(String aCodigo) {
        codigo = aCodigo;
    }

    /**
     * Sets the usuarios.
     * 
     * @param aUsuarios the new usuarios
     */
    public void setUsuarios(Set aUsuarios) {
        usuarios = aUsuarios;
    }

    /**
     * Sets the grupos.
     * 
     * @param aGrupos the new grupos
     */
    public void setGrupos(Set aGrupos) {
        grupos = aGrupos;
    }

    /**
     * Sets the modulo aplicaciones.
     * 
     * @param aModuloAplicaciones the new modulo aplicaciones
     */
    public void setModuloAplicaciones(Set aModuloAplicaciones) {
        moduloAplicaciones = aModuloAplicaciones;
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

    /**
     * Gets the codigo.
     * 
     * @return the codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Gets the usuarios.
     * 
     * @return the usuarios
     */
    public Set getUsuarios() {
        return usuarios;
    }

    /**
     * Gets the grupos.
     * 
     * @return the grupos
     */
    public Set getGrupos() {
        return grupos;
    }

    /**
     * Gets the modulo aplicaciones.
     * 
     * @return the modulo aplicaciones
     */
    public Set getModuloAplicaciones() {
        return moduloAplicaciones;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // A null argument, or any object that is not a Modulo, gives false. nombre and codigo take
        // no part in the comparison.
        if (!(o instanceof Modulo)) {
            return false;
        }
        Modulo m = (Modulo) o;
        return m.getId() == this.getId();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The id is cut to an int before hashing, as in Layer. Id 12 hashes to 37 * 17 + 12 = 641.
        int hash = 17;
        hash = 37 * hash + new Integer(new Long(this.getId()).intValue()).hashCode();
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object arg0) {
        return 0;
    }
}

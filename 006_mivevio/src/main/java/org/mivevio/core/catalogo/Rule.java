package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class Rule.
 */
public class Rule {

    /**
     * id is a Long and is null until set.
     */
    private Long id;

    private String description;

    private String className;

    /**
     * relaciones is kept and returned by reference, with no copy.
     */
    private Set relaciones;

    private Set relationShips_Rules;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
    }

    /**
     * Sets the description.
     * 
     * @param aDescription the new description
     */
    public void setDescription(String aDescription) {
        description = aDescription;
    }

    /**
     * Sets the class name.
     * 
     * @param aClassName the new class name
     */
    public void setClassName(String aClassName) {
        // className is stored as given, with no check.
        className = aClassName;
    }

    /**
     * Sets the relaciones.
     * 
     * @param aRelaciones the new relaciones
     */
    public void setRelaciones(Set aRelaciones) {
        relaciones = aRelaciones;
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
     * Gets the description.
     * 
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the class name.
     * 
     * @return the class name
     */
    public String getClassName() {
        return className;
    }

    /**
     * Gets the relaciones.
     * 
     * @return the relaciones
     */
    public Set getRelaciones() {
        return relaciones;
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

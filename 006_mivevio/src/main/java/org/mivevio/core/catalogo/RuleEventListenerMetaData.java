package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RuleEventListenerMetaData.
 */
public class RuleEventListenerMetaData {

    private String description;

    /**
     * id is a Long and is null until set.
     */
    private Long id;

    private String className;

    /**
     * relacionesRules is kept and returned by reference, with no copy.
     */
    private Set relacionesRules;

    /**
     * Sets the description.
     * 
     * @param aDescription the new description
     */
    public void setDescription(String aDescription) {
        description = aDescription;
    }

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(Long aId) {
        id = aId;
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
     * Sets the relaciones rules.
     * 
     * @param aRelacionesRules the new relaciones rules
     */
    public void setRelacionesRules(Set aRelacionesRules) {
        relacionesRules = aRelacionesRules;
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
     * Gets the id.
     * 
     * @return the id
     */
    public Long getId() {
        return id;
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
     * Gets the relaciones rules.
     * 
     * @return the relaciones rules
     */
    public Set getRelacionesRules() {
        return relacionesRules;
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

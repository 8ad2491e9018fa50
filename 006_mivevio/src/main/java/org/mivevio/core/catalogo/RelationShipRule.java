package org.mivevio.core.catalogo;

import java.util.Set;

/**
 * The Class RelationShipRule.
 */
public class RelationShipRule {

    /**
     * No equals or hashCode is defined, so instances compare by identity. Two rules with the same
     * id stay distinct entries in a set.
     */
    private Long id;

    private String description;

    /**
     * className is stored as given, with no check.
     */
    private String className;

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
        className = aClassName;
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
}

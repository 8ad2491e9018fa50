package org.mivevio.core.catalogo;

/**
 * The Class LayerAttribute.
 */
public class LayerAttribute {

    private Long id;

    private String nombre;

    /**
     * esPrimaryK is a Boolean, so it may be null as well as true or false. Unboxing a null value
     * into a boolean throws NullPointerException.
     */
    private Boolean esPrimaryK;

    /**
     * schema is a plain reference. Setting it does not add this attribute to the schema's
     * atributos set.
     */
    private LayerSchema schema;

    private AttributeType tipo;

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
     * Sets the es primary k.
     * 
     * @param aEsPrimaryK the new es primary k
     */
    public void setEsPrimaryK(Boolean aEsPrimaryK) {
        esPrimaryK = aEsPrimaryK;
    }

    /**
     * Sets the schema.
     * 
     * @param aSchema the new schema
     */
    public void setSchema(LayerSchema aSchema) {
        schema = aSchema;
    }

    /**
     * Sets the tipo.
     * 
     * @param aTipo the new tipo
     */
    public void setTipo(AttributeType aTipo) {
        tipo = aTipo;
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
     * Gets the es primary k.
     * 
     * @return the es primary k
     */
    public Boolean getEsPrimaryK() {
        return esPrimaryK;
    }

    /**
     * Gets the schema.
     * 
     * @return the schema
     */
    public LayerSchema getSchema() {
        return schema;
    }

    /**
     * Gets the tipo.
     * 
     * @return the tipo
     */
    public AttributeType getTipo() {
        return tipo;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        return super.equals(o);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return super.hashCode();
    }
}

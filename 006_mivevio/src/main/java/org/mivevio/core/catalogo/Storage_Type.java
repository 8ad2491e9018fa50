/*
 * Holds a storage type record with an id, a descripcion and a nombre, all reached through plain
 * accessors.
 */
package org.mivevio.core.catalogo;

/** 
  * Storage_Type (Entity) 

  */ 

public class Storage_Type { 

	/**
	 * A Long wrapper, so an unsaved or unset object returns null from getId, not 0.
	 */
	private Long id; 
	private String descripcion; 
	private String nombre; 

	/** Default Constructor */
	public Storage_Type(){};

	public void setId(Long aId) { 
	this.id = aId;
	} 

	public void setDescripcion(String aDescripcion) { 
	this.descripcion = aDescripcion;
	} 

	public void setNombre(String aNombre) { 
	this.nombre = aNombre;
	} 


// Getters 
	public Long getId() { 
	return id; 
	} 

	public String getDescripcion() { 
	return descripcion; 
	} 

	public String getNombre() { 
	return nombre; 
	} 


//Overridings
    public boolean equals(Object o) {
        return true;
    }

    public int hashCode() {
        return 0;
    }
} 
/* ********************************************** 
 *              Storage_Type 
 ********************************************** */

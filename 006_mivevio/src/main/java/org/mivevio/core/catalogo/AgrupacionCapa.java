/*
 * Plain bean for a named group that holds a set of layers and is identified by a numeric id.
 * Equality and hashing use only the id, so two instances with the same id count as one in a hash
 * set, even if their names or layer sets differ.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

public class AgrupacionCapa {

    private  long id;
    private  String nombre;
    private  String descripcion;
    private  Set layers;


    public  void setId(long aId) {
        id = aId;
    }

    public  void setNombre(String aNombre) {
        nombre = aNombre;
    }

    public  void setDescripcion(String aDescripcion) {
        descripcion = aDescripcion;
    }

    public  void setLayers(Set aLayers) {
        layers = aLayers;
    }

    public  long getId() {
        return id;
    }

    public  String getNombre() {
        return nombre;
    }

    public  String getDescripcion() {
        return descripcion;
    }

    public  Set getLayers() {
        return layers;
    }


    public boolean equals(Object obj) {
        if(!(obj instanceof AgrupacionCapa))
            return false;
        else{
            AgrupacionCapa other = (AgrupacionCapa) obj;
            return other.getId() == this.getId();
        }
    }
    public int hashCode() {
        int hash = 17;
        // Only the low 32 bits of the id reach the hash: id 5 gives 37*17+5 = 634.
        hash = 37 * hash + new Integer(new Long(this.getId()).intValue()).hashCode();
        return hash;
    }

}

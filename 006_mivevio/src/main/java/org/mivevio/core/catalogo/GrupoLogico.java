/*
 * Bean for a logical group with a name, a description and sets of modules, applications,
 * group-layer links and users, all kept by the reference passed in. Equality and hashing depend
 * only on the numeric id. If the id changes after the group goes into a HashSet, the element stays
 * filed under its old hash and lookups miss it.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

public class GrupoLogico  implements Comparable {

    private  long id;
    private  String nombre;
    private  String descripcion;
    private  Set modulos;
    private  Set aplicaciones;
    private  Set grupoLogicoLayers;
    private  Set usuarios;


    public  void setId(long aId) {
        id = aId;
    }

    public  void setNombre(String aNombre) {
        nombre = aNombre;
    }

    public  void setDescripcion(String aDescripcion) {
        descripcion = aDescripcion;
    }

    public  void setModulos(Set aModulos) {
        modulos = aModulos;
    }

    public  void setAplicaciones(Set aAplicaciones) {
        aplicaciones = aAplicaciones;
    }

    public  void setGrupoLogicoLayers(Set aGrupoLogicoLayers) {
        grupoLogicoLayers = aGrupoLogicoLayers;
    }

    public  void setUsuarios(Set aUsuarios) {
        usuarios = aUsuarios;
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

    public  Set getModulos() {
        return modulos;
    }

    public  Set getAplicaciones() {
        return aplicaciones;
    }

    public  Set getGrupoLogicoLayers() {
        return grupoLogicoLayers;
    }

    public  Set getUsuarios() {
        return usuarios;
    }


    public boolean equals(Object obj) {
        if(!(obj instanceof GrupoLogico))
            return false;
        else{
            GrupoLogico other = (GrupoLogico) obj;
            return other.getId() == this.getId();
        }
    }
    public int hashCode() {
        int hash = 17;
        // Id 12 gives 629+12 = 641; only the low 32 bits of the id are used.
        hash = 37 * hash + new Integer(new Long(this.getId()).intValue()).hashCode();
        return hash;
    }

    public int compareTo(Object other){
        return 0;
    }
}

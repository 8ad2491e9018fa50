/*
 * Bean describing a kind of database by id, display name and a class name. The class name is kept
 * as text only, and nothing here loads or checks it.
 */
package org.mivevio.core.catalogo;

public class DataBase_Type {

    private  Long id;
    private  String nombre;
    private  String className;


    public  void setId(Long aId) {
        id = aId;
    }

    public  void setNombre(String aNombre) {
        nombre = aNombre;
    }

    public  void setClassName(String aClassName) {
        className = aClassName;
    }

    public  Long getId() {
        return id;
    }

    public  String getNombre() {
        return nombre;
    }

    public  String getClassName() {
        return className;
    }

    public boolean equals(Object obj) {
        boolean r = true;
        return r;
    }
    public int hashCode() {
        int hash = 0 ;
        return hash;
    }

}

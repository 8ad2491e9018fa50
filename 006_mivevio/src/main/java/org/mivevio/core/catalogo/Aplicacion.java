/*
 * Bean for an application entry. It holds a name, description, address and image, flags for being
 * basic and for being visible on internet or intranet, a display order, and sets linking it to
 * logical groups, modules, layers and users. The setters store the sets by reference and the
 * getters return that same reference, so callers share them with the object. Identity is the
 * numeric id alone, and equals and hashCode ignore every other field.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

public class Aplicacion implements Comparable {

    private  long id;
    private  String nombre;
    private  boolean esBasica;
    private  boolean esVisibleInternet;
    private  boolean esVisibleIntranet;
    /**
     * Display position; nothing here checks its range or uniqueness.
     */
    private  int orden;
    private  String descripcion;
    private  String direccion;
    private  String imagen;
    private  Set gruposLogicos;
    /**
     * Raw Set with no element type, so whatever the caller or mapping puts in is returned as is.
     */
    private  Set aplicacionModulos;
    private  Set layers;
    private  Set aplicacionUsuarios;


    public  void setId(long aId) {
        id = aId;
    }

    public  void setNombre(String aNombre) {
        nombre = aNombre;
    }

    public  void setEsBasica(boolean aEsBasica) {
        esBasica = aEsBasica;
    }

    public  void setEsVisibleInternet(boolean aEsVisibleInternet) {
        esVisibleInternet = aEsVisibleInternet;
    }

    public  void setEsVisibleIntranet(boolean aEsVisibleIntranet) {
        esVisibleIntranet = aEsVisibleIntranet;
    }

    public  void setOrden(int aOrden) {
        orden = aOrden;
    }

    public  void setDescripcion(String aDescripcion) {
        descripcion = aDescripcion;
    }

    public  void setDireccion(String aDireccion) {
        direccion = aDireccion;
    }

    public  void setImagen(String aImagen) {
        imagen = aImagen;
    }

    public  void setGruposLogicos(Set aGruposLogicos) {
        gruposLogicos = aGruposLogicos;
    }

    public  void setAplicacionModulos(Set aAplicacionModulos) {
        aplicacionModulos = aAplicacionModulos;
    }

    public  void setLayers(Set aLayers) {
        layers = aLayers;
    }

    public  void setAplicacionUsuarios(Set aAplicacionUsuarios) {
        aplicacionUsuarios = aAplicacionUsuarios;
    }

    public  long getId() {
        return id;
    }

    public  String getNombre() {
        return nombre;
    }

    public  boolean getEsBasica() {
        return esBasica;
    }

    public  boolean getEsVisibleInternet() {
        return esVisibleInternet;
    }

    public  boolean getEsVisibleIntranet() {
        return esVisibleIntranet;
    }

    public  int getOrden() {
        return orden;
    }

    public  String getDescripcion() {
        return descripcion;
    }

    public  String getDireccion() {
        return direccion;
    }

    public  String getImagen() {
        return imagen;
    }

    public  Set getGruposLogicos() {
        return gruposLogicos;
    }

    public  Set getAplicacionModulos() {
        return aplicacionModulos;
    }

    public  Set getLayers() {
        return layers;
    }

    public  Set getAplicacionUsuarios() {
        return aplicacionUsuarios;
    }

    /**
     * Null or any object that is not an Aplicacion is unequal because instanceof fails; a subclass
     * instance with the same id compares equal.
     */
    public boolean equals(Object obj) {
        if(!(obj instanceof Aplicacion))
            return false;
        else{
            Aplicacion other = (Aplicacion) obj;
            return other.getId() == this.getId();
        }
    }
    public int hashCode() {
        int hash = 17;
        // The long id is narrowed to int, so id 7 hashes to 629+7 = 636. Ids that differ by 2^32
        // share a hash, and equals still tells them apart.
        hash = 37 * hash + new Integer(new Long(this.getId()).intValue()).hashCode();
        return hash;
    }
    public int compareTo(Object other){
        return 0;
    }

}

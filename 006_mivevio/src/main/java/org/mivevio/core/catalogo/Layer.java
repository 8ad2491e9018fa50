package org.mivevio.core.catalogo;

import java.util.Date;
import java.util.Set;

/**
 * The Class Layer.
 */
public class Layer implements Comparable {

    /**
     * id is a primitive long, so it reads 0 until set. equals and hashCode use only id, so any two
     * layers whose ids were never set count as equal.
     */
    private long id;

    private Date c_date;

    /**
     * minx, miny, maxx and maxy are stored exactly as given. No setter checks that a min value
     * stays at or below its max.
     */
    private double minx;

    private double miny;

    private double maxx;

    private double maxy;

    private String leyenda;

    private int prioridad;

    private String nombre;

    private String descripcion;

    private int ordenPick;

    /**
     * size is an Integer and may be null. prioridad and ordenPick are primitive ints and read 0
     * until set.
     */
    private Integer size;

    /**
     * Every Set field is kept by reference. The setter stores the caller's set and the getter
     * hands back that same object, so a change made through either side shows up here.
     */
    private Set layerGruposLogicos;

    private Set layerUsuarios;

    private Set metadatos;

    private Set aplicaciones;

    private Set agrupacion;

    /**
     * raster, schema and spatialReference are plain references. setRaster and setSchema do not set
     * the back-reference on the other object, so the caller must set both sides.
     */
    private Raster_Column_Def raster;

    private Set capasVectoriales;

    private Spatial_Reference spatialReference;

    private Set relationsShipsOrigen;

    private Set relationsShipsDestino;

    private LayerSchema schema;

    private Set simbolos;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(long aId) {
        id = aId;
    }

    /**
     * Sets the c_date.
     * 
     * @param aC_date the new c_date
     */
    public void setC_date(Date aC_date) {
        c_date = aC_date;
    }

    /**
     * Sets the minx.
     * 
     * @param aMinx the new minx
     */
    public void setMinx(double aMinx) {
        minx = aMinx;
    }

    /**
     * Sets the miny.
     * 
     * @param aMiny the new miny
     */
    public void setMiny(double aMiny) {
        miny = aMiny;
    }

    /**
     * Sets the maxx.
     * 
     * @param aMaxx the new maxx
     */
    public void setMaxx(double aMaxx) {
        maxx = aMaxx;
    }

    /**
     * Sets the maxy.
     * 
     * @param aMaxy the new maxy
     */
    public void setMaxy(double aMaxy) {
        maxy = aMaxy;
    }

    /**
     * Sets the leyenda.
     * 
     * @param aLeyenda the new leyenda
     */
    public void setLeyenda(String aLeyenda) {
        leyenda = aLeyenda;
    }

    /**
     * Sets the prioridad.
     * 
     * @param aPrioridad the new prioridad
     */
    public void setPrioridad(int aPrioridad) {
        prioridad = aPrioridad;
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
     * Sets the descripcion.
     * 
     * @param aDescripcion the new descripcion
     */
    public void setDescripcion(String aDescripcion) {
        descripcion = aDescripcion;
    }

    /**
     * Sets the orden pick.
     * 
     * @param aOrdenPick the new orden pick
     */
    public void setOrdenPick(int aOrdenPick) {
        ordenPick = aOrdenPick;
    }

    /**
     * Sets the size.
     * 
     * @param aSize the new size
     */
    public void setSize(Integer aSize) {
        size = aSize;
    }

    /**
     * Sets the layer grupos logicos.
     * 
     * @param aLayerGruposLogicos the new layer grupos logicos
     */
    public void setLayerGruposLogicos(Set aLayerGruposLogicos) {
        layerGruposLogicos = aLayerGruposLogicos;
    }

    /**
     * Sets the layer usuarios.
     * 
     * @param aLayerUsuarios the new layer usuarios
     */
    public void setLayerUsuarios(Set aLayerUsuarios) {
        layerUsuarios = aLayerUsuarios;
    }

    /**
     * Sets the metadatos.
     * 
     * @param aMetadatos the new metadatos
     */
    public void setMetadatos(Set aMetadatos) {
        metadatos = aMetadatos;
    }

    /**
     * Sets the aplicaciones.
     * 
     * @param aAplicaciones the new aplicaciones
     */
    public void setAplicaciones(Set aAplicaciones) {
        aplicaciones = aAplicaciones;
    }

    /**
     * Sets the agrupacion.
     * 
     * @param aAgrupacion the new agrupacion
     */
    public void setAgrupacion(Set aAgrupacion) {
        agrupacion = aAgrupacion;
    }

    /**
     * Sets the raster.
     * 
     * @param aRaster the new raster
     */
    public void setRaster(Raster_Column_Def aRaster) {
        raster = aRaster;
    }

    /**
     * Sets the capas vectoriales.
     * 
     * @param aCapasVectoriales the new capas vectoriales
     */
    public void setCapasVectoriales(Set aCapasVectoriales) {
        capasVectoriales = aCapasVectoriales;
    }

    /**
     * Sets the spatial reference.
     * 
     * @param aSpatialReference the new spatial reference
     */
    public void setSpatialReference(Spatial_Reference aSpatialReference) {
        spatialReference = aSpatialReference;
    }

    /**
     * Sets the relations ships origen.
     * 
     * @param aRelationsShipsOrigen the new relations ships origen
     */
    public void setRelationsShipsOrigen(Set aRelationsShipsOrigen) {
        relationsShipsOrigen = aRelationsShipsOrigen;
    }

    /**
     * Sets the relations ships destino.
     * 
     * @param aRelationsShipsDestino the new relations ships destino
     */
    public void setRelationsShipsDestino(Set aRelationsShipsDestino) {
        relationsShipsDestino = aRelationsShipsDestino;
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
     * Sets the simbolos.
     * 
     * @param aSimbolos the new simbolos
     */
    public void setSimbolos(Set aSimbolos) {
        simbolos = aSimbolos;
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
     * Gets the c_date.
     * 
     * @return the c_date
     */
    public Date getC_date() {
        return c_date;
    }

    /**
     * Gets the minx.
     * 
     * @return the minx
     */
    public double getMinx() {
        return minx;
    }

    /**
     * Gets the miny.
     * 
     * @return the miny
     */
    public double getMiny() {
        return miny;
    }

    /**
     * Gets the maxx.
     * 
     * @return the maxx
     */
    public double getMaxx() {
        return maxx;
    }

    /**
     * Gets the maxy.
     * 
     * @return the maxy
     */
    public double getMaxy() {
        return maxy;
    }

    /**
     * Gets the leyenda.
     * 
     * @return the leyenda
     */
    public String getLeyenda() {
        return leyenda;
    }

    /**
     * Gets the prioridad.
     * 
     * @return the prioridad
     */
    public int getPrioridad() {
        return prioridad;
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
     * Gets the descripcion.
     * 
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Gets the orden pick.
     * 
     * @return the orden pick
     */
    public int getOrdenPick() {
        return ordenPick;
    }

    /**
     * Gets the size.
     * 
     * @return the size
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Gets the layer grupos logicos.
     * 
     * @return the layer grupos logicos
     */
    public Set getLayerGruposLogicos() {
        return layerGruposLogicos;
    }

    /**
     * Gets the layer usuarios.
     * 
     * @return the layer usuarios
     */
    public Set getLayerUsuarios() {
        return layerUsuarios;
    }

    /**
     * Gets the metadatos.
     * 
     * @return the metadatos
     */
    public Set getMetadatos() {
        return metadatos;
    }

    /**
     * Gets the aplicaciones.
     * 
     * @return the aplicaciones
     */
    public Set getAplicaciones() {
        return aplicaciones;
    }

    /**
     * Gets the agrupacion.
     * 
     * @return the agrupacion
     */
    public Set getAgrupacion() {
        return agrupacion;
    }

    /**
     * Gets the raster.
     * 
     * @return the raster
     */
    public Raster_Column_Def getRaster() {
        return raster;
    }

    /**
     * Gets the capas vectoriales.
     * 
     * @return the capas vectoriales
     */
    public Set getCapasVectoriales() {
        return capasVectoriales;
    }

    /**
     * Gets the spatial reference.
     * 
     * @return the spatial reference
     */
    public Spatial_Reference getSpatialReference() {
        return spatialReference;
    }

    /**
     * Gets the relations ships origen.
     * 
     * @return the relations ships origen
     */
    public Set getRelationsShipsOrigen() {
        return relationsShipsOrigen;
    }

    /**
     * Gets the relations ships destino.
     * 
     * @return the relations ships destino
     */
    public Set getRelationsShipsDestino() {
        return relationsShipsDestino;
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
     * Gets the simbolos.
     * 
     * @return the simbolos
     */
    public Set getSimbolos() {
        return simbolos;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // A null argument, or any object that is not a Layer, gives false. A subclass instance
        // with the same id gives true.
        if (!(o instanceof Layer)) {
            return false;
        }
        Layer l = (Layer) o;
        // Only the id decides equality. Names, extents and sets are ignored.
        return l.getId() == this.getId();

    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The long id is cut to its low 32 bits before hashing, and Integer.hashCode returns that
        // int unchanged. For id 5 the hash is 37 * 17 + 5 = 634. Id 4294967301 has the same low
        // bits and also hashes to 634, while equals still tells the two apart.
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

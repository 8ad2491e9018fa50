/*
 * Bean describing one geometry column of a Layer. It holds the coordinate dimension, max_ppr, a
 * minimum and a maximum scale, its geometry and storage types, and the FeatureDataAccesor that
 * locates its data. FachadaCatalogo.getNumFeatures reaches it through Layer.getCapasVectoriales
 * and requires the accessor to be a DBDataAccesor.
 */
package org.mivevio.core.catalogo;

public class Geometry_Column {

    private  Long id;
    private  int coord_dimension;
    private  int max_ppr;
    /**
     * The two scale bounds are stored independently; nothing here checks that escala_min is at
     * most escala_max.
     */
    private  double escala_min;
    private  double escala_max;
    private  Layer layer;
    private  Geometry_Type geometry_type;
    private  Storage_Type storage_type;
    private  FeatureDataAccesor dataAccesor;

    public  void setId(Long aId) {
        id = aId;
    }

    public  void setCoord_dimension(int aCoord_dimension) {
        coord_dimension = aCoord_dimension;
    }

    public  void setMax_ppr(int aMax_ppr) {
        max_ppr = aMax_ppr;
    }

    public  void setEscala_min(double aEscala_min) {
        escala_min = aEscala_min;
    }

    public  void setEscala_max(double aEscala_max) {
        escala_max = aEscala_max;
    }

    public  void setLayer(Layer aLayer) {
        layer = aLayer;
    }

    public  void setGeometry_type(Geometry_Type aGeometry_type) {
        geometry_type = aGeometry_type;
    }

    public  void setStorage_type(Storage_Type aStorage_type) {
        storage_type = aStorage_type;
    }

    public  void setDataAccesor(FeatureDataAccesor aDataAccesor) {
        dataAccesor = aDataAccesor;
    }

    public  Long getId() {
        return id;
    }

    public  int getCoord_dimension() {
        return coord_dimension;
    }

    public  int getMax_ppr() {
        return max_ppr;
    }

    public  double getEscala_min() {
        return escala_min;
    }

    public  double getEscala_max() {
        return escala_max;
    }

    public  Layer getLayer() {
        return layer;
    }

    public  Geometry_Type getGeometry_type() {
        return geometry_type;
    }

    public  Storage_Type getStorage_type() {
        return storage_type;
    }

    public  FeatureDataAccesor getDataAccesor() {
        return dataAccesor;
    }

      public boolean equals(Object obj) {
        // Identity equality, matched by Object's hashCode below. Two instances loaded for the same
        // row are unequal, and both stay in a hash set.
        boolean r = this == obj;
        return r;
    }
    public int hashCode() {
        int hash = super.hashCode() ;
        return hash;
    }
}

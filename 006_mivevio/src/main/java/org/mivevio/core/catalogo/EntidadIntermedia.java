/*
 * Bean holding an id, the names of an origin field and a destination field, and references to one
 * Geometry_Column and one RelationShipMN. The field names are plain strings, and nothing here
 * checks that they exist in any table.
 */
package org.mivevio.core.catalogo;

public class EntidadIntermedia {

    /**
     * Boxed Long, so it stays null until setId is called, unlike the primitive ids of the group
     * and application beans.
     */
    private  Long id;
    private  String nameFieldOrigen;
    private  String nameFieldDestino;
    private  Geometry_Column geometryColumn;
    private  RelationShipMN relation;


    public  void setId(Long aId) {
        id = aId;
    }

    public  void setNameFieldOrigen(String aNameFieldOrigen) {
        nameFieldOrigen = aNameFieldOrigen;
    }

    public  void setNameFieldDestino(String aNameFieldDestino) {
        nameFieldDestino = aNameFieldDestino;
    }

    public  void setGeometryColumn(Geometry_Column aGeometryColumn) {
        geometryColumn = aGeometryColumn;
    }

    public  void setRelation(RelationShipMN aRelation) {
        relation = aRelation;
    }

    public  Long getId() {
        return id;
    }

    public  String getNameFieldOrigen() {
        return nameFieldOrigen;
    }

    public  String getNameFieldDestino() {
        return nameFieldDestino;
    }

    public  Geometry_Column getGeometryColumn() {
        return geometryColumn;
    }

    public  RelationShipMN getRelation() {
        return relation;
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

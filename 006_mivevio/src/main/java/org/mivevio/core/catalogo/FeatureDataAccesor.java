/*
 * Base bean for feature data accessors, holding an id and a description. The database, remote,
 * file and ArcIMS accessors extend it with fields specific to their source.
 */
package org.mivevio.core.catalogo;

public class FeatureDataAccesor {

    private  Long id;
    private  String description;


    public  void setId(Long aId) {
        id = aId;
    }

    public  void setDescription(String aDescription) {
        description = aDescription;
    }

    public  Long getId() {
        return id;
    }

    public  String getDescription() {
        return description;
    }

    public boolean equals(Object obj) {
        boolean r = true;
        return r;
    }
    public int hashCode() {
        int hash = 0 ;
        return hash;
    }

    /**
     * Non-static inner class: creating one needs an enclosing FeatureDataAccesor, and it is a
     * different type from the package's top-level FeatureFileDataAccesor.
     */
    public class FeatureFileDataAccesor extends FeatureDataAccesor{

        private  String ubicacion;

        public  void setUbicacion(String aUbicacion) {
            ubicacion = aUbicacion;
        }


        public  String getUbicacion() {
            return ubicacion;
        }

    }

}

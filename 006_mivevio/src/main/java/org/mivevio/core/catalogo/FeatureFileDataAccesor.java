/*
 * Feature data accessor that adds a single location string to the inherited id and description.
 */
package org.mivevio.core.catalogo;

public class FeatureFileDataAccesor extends FeatureDataAccesor{

    private  String ubicacion;

    public  void setUbicacion(String aUbicacion) {
        ubicacion = aUbicacion;
    }


    public  String getUbicacion() {
        return ubicacion;
    }

}

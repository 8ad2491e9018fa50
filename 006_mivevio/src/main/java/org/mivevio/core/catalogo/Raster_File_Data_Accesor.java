package org.mivevio.core.catalogo;

/**
 * The Class Raster_File_Data_Accesor.
 */
public class Raster_File_Data_Accesor extends Raster_Data_Accesor {

    /**
     * ubicacion takes no part in equality. equals and hashCode are inherited and use only id.
     */
    private String ubicacion;

    /**
     * Sets the ubicacion.
     * 
     * @param aUbicacion the new ubicacion
     */
    public void setUbicacion(String aUbicacion) {
        ubicacion = aUbicacion;
    }

    /**
     * Gets the ubicacion.
     * 
     * @return the ubicacion
     */
    public String getUbicacion() {
        return ubicacion;
    }
}

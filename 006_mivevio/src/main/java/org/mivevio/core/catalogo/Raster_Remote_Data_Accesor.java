package org.mivevio.core.catalogo;

/**
 * The Class Raster_Remote_Data_Accesor.
 */
public class Raster_Remote_Data_Accesor extends Raster_Data_Accesor {

    private String ip;

    /**
     * puerto is an Integer and may be null, and its range is not checked. Neither ip nor puerto
     * takes part in the inherited equality by id.
     */
    private Integer puerto;

    /**
     * Sets the ip.
     * 
     * @param aIp the new ip
     */
    public void setIp(String aIp) {
        ip = aIp;
    }

    /**
     * Sets the puerto.
     * 
     * @param aPuerto the new puerto
     */
    public void setPuerto(Integer aPuerto) {
        puerto = aPuerto;
    }

    /**
     * Gets the ip.
     * 
     * @return the ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * Gets the puerto.
     * 
     * @return the puerto
     */
    public Integer getPuerto() {
        return puerto;
    }
}

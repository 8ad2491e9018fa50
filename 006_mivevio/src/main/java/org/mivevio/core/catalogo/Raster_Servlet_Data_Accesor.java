package org.mivevio.core.catalogo;

/**
 * The Class Raster_Servlet_Data_Accesor.
 */
public class Raster_Servlet_Data_Accesor extends Raster_Data_Accesor {

    /**
     * url takes no part in the inherited equality, which uses only id.
     */
    private String url;

    /**
     * Sets the url.
     * 
     * @param aUrl the new url
     */
    public void setUrl(String aUrl) {
        url = aUrl;
    }

    /**
     * Gets the url.
     * 
     * @return the url
     */
    public String getUrl() {
        return url;
    }
}

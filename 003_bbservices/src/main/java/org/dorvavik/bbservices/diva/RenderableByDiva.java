package org.dorvavik.bbservices.diva;

import java.util.Map;

/**
 * Interface for all renderable (mappeable) objects
 */
public interface RenderableByDiva
{
    // Common for RenderableByDiva
    public static final String ATTR_SHARED   = "shared-attributes";

    // Attributes
    public static final String ATTR_TAXON    = "taxon";
    public static final String ATTR_ALTITUDE = "altitude";

    public double getLatitude();

    public double getLongitude();

    /**
     * Extra attributes are keyed by names such as ATTR_TAXON or ATTR_ALTITUDE; the map may be
     * empty.
     */
    public Map getAttributes();

    /**
     * DataSourceByTaxon fills this with the spatial datum.
     */
    public String getCRSidString();

} // RenderableByDiva

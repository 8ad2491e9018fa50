/*
 * Stand-in for GeoTools 2.0's org.geotools.data.DataSourceFactorySpi: a kind of DataSource, found
 * through META-INF/services, that makes a source from a map of parameters.
 */
package org.geotools.data;

import java.util.Map;

public interface DataSourceFactorySpi {

    /**
     * A source for the parameters, or null when they are not for this factory.
     * @throws DataSourceException when they are, but no source can be made of them
     */
    DataSource createDataSource(Map params) throws DataSourceException;

    /** A line that names the kind of source to a person. */
    String getDescription();
}

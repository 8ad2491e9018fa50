/*
 * Stand-in for GeoTools 2.0's org.geotools.data.DataSourceException: a DataSource failed.
 */
package org.geotools.data;

public class DataSourceException extends Exception {

    public DataSourceException(String message) {
        super(message);
    }

    public DataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}

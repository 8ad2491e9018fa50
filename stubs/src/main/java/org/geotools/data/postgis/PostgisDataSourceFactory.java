/*
 * Stand-in for a GeoTools 2.0 PostGIS DataSourceFactorySpi: makes a PostgisDataSource for the
 * "table" of the PostgreSQL/PostGIS "database" at "host":"port", logged in as "user"/"passwd".
 * Takes only the "dbtype" "postgis"; for any other it gives null.
 */
package org.geotools.data.postgis;

import java.util.Map;

import org.geotools.data.DataSource;
import org.geotools.data.DataSourceException;
import org.geotools.data.DataSourceFactorySpi;

public class PostgisDataSourceFactory implements DataSourceFactorySpi {

    private static final int DEFAULT_PORT = 5432;

    public String getDescription() {
        return "PostGIS Database";
    }

    public DataSource createDataSource(Map params) throws DataSourceException {
        if (!"postgis".equals(params.get("dbtype"))) {
            return null;
        }
        String host = text(params, "host");
        String database = text(params, "database");
        String table = text(params, "table");
        if (host.length() == 0 || database.length() == 0 || table.length() == 0) {
            throw new DataSourceException("A PostGIS source needs a host, a database and a table");
        }
        String port = text(params, "port");
        int portNumber;
        try {
            portNumber = port.length() == 0 ? DEFAULT_PORT : Integer.parseInt(port);
        } catch (NumberFormatException e) {
            throw new DataSourceException("Not a port number: " + port, e);
        }
        PostgisConnectionFactory connections = new PostgisConnectionFactory(host, portNumber, database);
        connections.setLogin(text(params, "user"), text(params, "passwd"));
        return new PostgisDataSource(connections, table);
    }

    private static String text(Map params, String key) {
        Object v = params.get(key);
        return v == null ? "" : v.toString().trim();
    }
}

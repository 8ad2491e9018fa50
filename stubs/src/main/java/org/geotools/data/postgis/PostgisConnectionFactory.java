/*
 * Stand-in for GeoTools 2.0's org.geotools.data.postgis.PostgisConnectionFactory: the JDBC
 * connections to a PostgreSQL/PostGIS database on a host and port.
 */
package org.geotools.data.postgis;

import java.sql.SQLException;

import org.geotools.data.jdbc.ConnectionPool;

public class PostgisConnectionFactory {

    private final String url;
    private String user;
    private String password;

    public PostgisConnectionFactory(String host, int port, String database) {
        this.url = "jdbc:postgresql://" + host + ":" + port + "/" + database;
    }

    public void setLogin(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public ConnectionPool getConnectionPool() throws SQLException {
        return new ConnectionPool(url, user, password);
    }

    public String toString() {
        return url;
    }
}

/*
 * Stand-in for GeoTools 2.0's org.geotools.data.jdbc.ConnectionPool: hands out JDBC connections to
 * one database. No pooling: each call opens the driver's own connection, so callers may cast it to
 * the driver's class.
 */
package org.geotools.data.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionPool {

    private final String url;
    private final String user;
    private final String password;

    public ConnectionPool(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }
}

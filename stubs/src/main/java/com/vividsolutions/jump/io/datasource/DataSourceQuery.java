/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.datasource.DataSourceQuery: a query on a
 * DataSource with the name that the layer it loads is given.
 */
package com.vividsolutions.jump.io.datasource;

public class DataSourceQuery {

    private final DataSource dataSource;
    private final String query;
    private final String name;

    public DataSourceQuery(DataSource dataSource, String query, String name) {
        this.dataSource = dataSource;
        this.query = query;
        this.name = name;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public String getQuery() {
        return query;
    }

    /** The name. */
    public String toString() {
        return name;
    }
}

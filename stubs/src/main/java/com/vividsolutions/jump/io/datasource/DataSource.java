/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.datasource.DataSource: a source of feature
 * collections reached through a Connection.
 */
package com.vividsolutions.jump.io.datasource;

public abstract class DataSource {

    public DataSource() {
    }

    public abstract Connection getConnection();

    /** Whether queries can be read from this source. */
    public boolean isReadable() {
        return true;
    }
}

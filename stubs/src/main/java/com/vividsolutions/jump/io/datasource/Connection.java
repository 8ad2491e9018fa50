/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.datasource.Connection: a session with a
 * DataSource that runs queries and updates, in the four-method form the project implements.
 */
package com.vividsolutions.jump.io.datasource;

import java.util.List;

import com.vividsolutions.jump.feature.FeatureCollection;

public interface Connection {

    /** Runs the query; problems go into the list instead of being thrown. */
    FeatureCollection executeQuery(String query, List exceptions);

    FeatureCollection executeQuery(String query) throws Exception;

    void executeUpdate(String query, FeatureCollection featureCollection) throws Exception;

    void close();
}

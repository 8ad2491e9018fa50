/*
 * Stand-in for GeoTools 2.0's org.geotools.data.DataSource: a store of features that can be read
 * whole and replaced whole.
 */
package org.geotools.data;

import org.geotools.feature.FeatureCollection;

public interface DataSource {

    /** Every feature of the source. */
    FeatureCollection getFeatures() throws DataSourceException;

    /** Replaces every feature of the source with the given ones. */
    void setFeatures(FeatureCollection features) throws DataSourceException;
}

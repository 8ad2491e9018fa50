/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.FeatureCollections: makes empty
 * FeatureCollections (here list-backed, keeping the order of addition).
 */
package org.geotools.feature;

import java.util.ArrayList;

public abstract class FeatureCollections {

    public static FeatureCollection newCollection() {
        return new DefaultFeatureCollection();
    }

    private static final class DefaultFeatureCollection extends ArrayList implements FeatureCollection {
        private static final long serialVersionUID = 1L;
    }
}

/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.FeatureCollection: a java.util.Collection of
 * Features.
 */
package org.geotools.feature;

import java.util.Collection;

public interface FeatureCollection extends Collection {
}

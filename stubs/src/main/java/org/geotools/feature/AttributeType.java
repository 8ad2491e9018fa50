/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.AttributeType: the name and value class of one
 * attribute of a FeatureType.
 */
package org.geotools.feature;

public interface AttributeType {

    String getName();

    Class getType();

    /** Whether the values are JTS geometries. */
    boolean isGeometry();
}

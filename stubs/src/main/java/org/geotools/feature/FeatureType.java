/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.FeatureType: the ordered attribute types of a
 * kind of feature, and the factory of its features.
 */
package org.geotools.feature;

public interface FeatureType {

    int getAttributeCount();

    AttributeType getAttributeType(int i);

    /**
     * A feature of this type with the given values (null values allowed) and feature ID.
     * @throws IllegalAttributeException when there is not one value per attribute
     */
    Feature create(Object[] values, String fid) throws IllegalAttributeException;
}

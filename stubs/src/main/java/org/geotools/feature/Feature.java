/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.Feature: the values of one feature, in the
 * order of its FeatureType.
 */
package org.geotools.feature;

public interface Feature {

    FeatureType getFeatureType();

    String getID();

    /** The values, copied into the array when it is big enough, otherwise into a new one (also for null). */
    Object[] getAttributes(Object[] into);
}

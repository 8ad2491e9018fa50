/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.IllegalAttributeException: values that do not
 * fit a FeatureType.
 */
package org.geotools.feature;

public class IllegalAttributeException extends Exception {

    public IllegalAttributeException(String message) {
        super(message);
    }
}

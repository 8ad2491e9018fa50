/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.FeatureUpdate: a pair of a feature as it
 * was and as it is now.
 */
package com.vividsolutions.jump.feature;

public class FeatureUpdate {

    private final Feature original;
    private final Feature newFeature;

    public FeatureUpdate(Feature original, Feature newFeature) {
        this.original = original;
        this.newFeature = newFeature;
    }

    public Feature getOriginal() {
        return original;
    }

    public Feature getNew() {
        return newFeature;
    }
}

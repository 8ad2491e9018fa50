// Stand-in for the JUMP Workbench's FeatureEvent: features of one layer that were added, deleted
// or modified.
package com.vividsolutions.jump.workbench.model;

import java.util.Collection;

public class FeatureEvent {
    private final Collection features;
    private final FeatureEventType type;
    private final Layer layer;

    public FeatureEvent(Collection features, FeatureEventType type, Layer layer) {
        this.features = features;
        this.type = type;
        this.layer = layer;
    }

    public Collection getFeatures() {
        return features;
    }

    public FeatureEventType getType() {
        return type;
    }

    public Layer getLayer() {
        return layer;
    }
}

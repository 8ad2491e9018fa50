// Stand-in for the JUMP Workbench's FeatureEvent: features of one layer that were added, deleted
// or modified.
package com.vividsolutions.jump.workbench.model;

import java.util.Collection;

public class FeatureEvent {
    private final Collection features;
    private final FeatureEventType type;

    public FeatureEvent(Collection features, FeatureEventType type) {
        this.features = features;
        this.type = type;
    }

    public Collection getFeatures() {
        return features;
    }

    public FeatureEventType getType() {
        return type;
    }
}

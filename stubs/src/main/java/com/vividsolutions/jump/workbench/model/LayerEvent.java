// Stand-in for the JUMP Workbench's LayerEvent: a layer was added to a layer manager.
package com.vividsolutions.jump.workbench.model;

public class LayerEvent {
    private final Layer layer;

    public LayerEvent(Layer layer) {
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }
}

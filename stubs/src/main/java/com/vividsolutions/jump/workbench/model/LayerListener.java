// Stand-in for the JUMP Workbench's LayerListener: told of changes to a layer manager's layers,
// their features and categories.
package com.vividsolutions.jump.workbench.model;

public interface LayerListener {
    void featuresChanged(FeatureEvent e);

    void layerChanged(LayerEvent e);

    void categoryChanged(CategoryEvent e);
}

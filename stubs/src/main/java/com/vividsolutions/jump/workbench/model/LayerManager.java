// Stand-in for the JUMP Workbench's LayerManager: the categories and layers of a workbench window,
// which tells its listeners of new layers and categories and of feature changes. It starts with one
// category, Working.
package com.vividsolutions.jump.workbench.model;

import com.vividsolutions.jump.feature.FeatureCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LayerManager {
    private final List<Category> categories = new CopyOnWriteArrayList<>();
    private final List<LayerListener> listeners = new CopyOnWriteArrayList<>();

    public LayerManager() {
        addCategory("Working");
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Category getCategory(String name) {
        for (Category category : categories) {
            if (category.getName().equals(name)) {
                return category;
            }
        }
        return null;
    }

    public synchronized Category addCategory(String name) {
        Category category = getCategory(name);
        if (category == null) {
            category = new Category(name);
            categories.add(category);
            for (LayerListener listener : listeners) {
                listener.categoryChanged(new CategoryEvent());
            }
        }
        return category;
    }

    /** Adds a layer to the named category, which is created when missing. */
    public Layer addLayer(String categoryName, String layerName, FeatureCollection featureCollection) {
        Layer layer = new Layer(layerName, featureCollection);
        addCategory(categoryName).add(layer);
        for (LayerListener listener : listeners) {
            listener.layerChanged(new LayerEvent());
        }
        return layer;
    }

    public List<Layer> getLayers() {
        List<Layer> layers = new ArrayList<>();
        for (Category category : categories) {
            layers.addAll(category.getLayers());
        }
        return layers;
    }

    /** The first layer of that name, or null. */
    public Layer getLayer(String name) {
        for (Layer layer : getLayers()) {
            if (layer.getName().equals(name)) {
                return layer;
            }
        }
        return null;
    }

    public void addLayerListener(LayerListener listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that these features of the layer were changed, e.g. by an edit. */
    public void fireFeaturesChanged(Collection features, FeatureEventType type, Layer layer) {
        layer.setFeatureCollectionModified(true);
        for (LayerListener listener : listeners) {
            listener.featuresChanged(new FeatureEvent(features, type, layer));
        }
    }
}

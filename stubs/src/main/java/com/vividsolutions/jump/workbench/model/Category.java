// Stand-in for the JUMP Workbench's Category: a named group of layers; shown by its name.
package com.vividsolutions.jump.workbench.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Category {
    private final String name;
    private final List<Layer> layers = new CopyOnWriteArrayList<>();

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    void add(Layer layer) {
        layers.add(layer);
    }

    public String toString() {
        return name;
    }
}

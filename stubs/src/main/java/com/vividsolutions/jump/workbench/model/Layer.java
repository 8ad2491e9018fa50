// Stand-in for the JUMP Workbench's Layer: a named feature collection in a layer manager, with the
// query it was loaded from and whether it was changed since.
package com.vividsolutions.jump.workbench.model;

import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.io.datasource.DataSourceQuery;

public class Layer {
    private final String name;
    private final FeatureCollection featureCollection;
    private DataSourceQuery dataSourceQuery;
    private boolean featureCollectionModified;

    public Layer(String name, FeatureCollection featureCollection) {
        this.name = name;
        this.featureCollection = featureCollection;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the collection as it was given, so adding or removing features through it tells no
     * listener, unlike JUMP, whose layer hands out an observable wrapper that fires feature
     * events.
     */
    public FeatureCollection getFeatureCollectionWrapper() {
        return featureCollection;
    }

    public Layer setDataSourceQuery(DataSourceQuery dataSourceQuery) {
        this.dataSourceQuery = dataSourceQuery;
        return this;
    }

    public void setFeatureCollectionModified(boolean featureCollectionModified) {
        this.featureCollectionModified = featureCollectionModified;
    }

    public String toString() {
        return name;
    }
}

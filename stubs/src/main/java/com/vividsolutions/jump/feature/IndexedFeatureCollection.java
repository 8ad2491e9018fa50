/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.IndexedFeatureCollection: wraps a
 * FeatureCollection and answers envelope queries from a JTS STRtree, built again after the
 * collection changes through this wrapper.
 */
package com.vividsolutions.jump.feature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.index.strtree.STRtree;

public class IndexedFeatureCollection implements FeatureCollection {

    private final FeatureCollection fc;
    private STRtree index;

    public IndexedFeatureCollection(FeatureCollection fc) {
        this.fc = fc;
        buildIndex();
    }

    private void buildIndex() {
        STRtree tree = new STRtree();
        for (Iterator it = fc.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            Geometry g = f.getGeometry();
            if (g != null) {
                tree.insert(g.getEnvelopeInternal(), f);
            }
        }
        tree.build();
        index = tree;
    }

    public List query(Envelope envelope) {
        if (index == null) {
            buildIndex();
        }
        // The tree compares node bounds only; keep the features whose own envelope intersects.
        List result = new ArrayList();
        for (Iterator it = index.query(envelope).iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            Geometry g = f.getGeometry();
            if (g != null && envelope.intersects(g.getEnvelopeInternal())) {
                result.add(f);
            }
        }
        return result;
    }

    public FeatureSchema getFeatureSchema() {
        return fc.getFeatureSchema();
    }

    public Envelope getEnvelope() {
        return fc.getEnvelope();
    }

    public int size() {
        return fc.size();
    }

    public Iterator iterator() {
        return fc.iterator();
    }

    public List getFeatures() {
        return fc.getFeatures();
    }

    /**
     * In this stub, add and remove pass the change to the wrapped collection and drop the index,
     * which is rebuilt on the next query; JUMP's IndexedFeatureCollection throws
     * UnsupportedOperationException instead.
     */
    public void add(Feature feature) {
        fc.add(feature);
        index = null;
    }

    public void addAll(Collection features) {
        fc.addAll(features);
        index = null;
    }

    public void remove(Feature feature) {
        fc.remove(feature);
        index = null;
    }
}

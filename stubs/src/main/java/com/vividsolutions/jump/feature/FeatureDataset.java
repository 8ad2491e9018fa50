/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.FeatureDataset: an in-memory, list-backed
 * FeatureCollection.
 */
package com.vividsolutions.jump.feature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;

public class FeatureDataset implements FeatureCollection {

    private final FeatureSchema schema;
    private final List features = new ArrayList();

    public FeatureDataset(FeatureSchema schema) {
        this.schema = schema;
    }

    public FeatureSchema getFeatureSchema() {
        return schema;
    }

    public Envelope getEnvelope() {
        Envelope env = new Envelope();
        for (Iterator it = features.iterator(); it.hasNext();) {
            Geometry g = ((Feature) it.next()).getGeometry();
            if (g != null) {
                env.expandToInclude(g.getEnvelopeInternal());
            }
        }
        return env;
    }

    public int size() {
        return features.size();
    }

    public Iterator iterator() {
        return features.iterator();
    }

    public List getFeatures() {
        return features;
    }

    public List query(Envelope envelope) {
        List result = new ArrayList();
        for (Iterator it = features.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            Geometry g = f.getGeometry();
            if (g != null && envelope.intersects(g.getEnvelopeInternal())) {
                result.add(f);
            }
        }
        return result;
    }

    public void add(Feature feature) {
        features.add(feature);
    }

    public void addAll(Collection toAdd) {
        features.addAll(toAdd);
    }

    public void remove(Feature feature) {
        features.remove(feature);
    }
}

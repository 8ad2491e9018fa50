/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.FeatureCollection: features of one schema,
 * in order, with an envelope query. Only the members that the project calls.
 */
package com.vividsolutions.jump.feature;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;

public interface FeatureCollection {

    FeatureSchema getFeatureSchema();

    /** The union of the features' envelopes (a null envelope when there is no geometry). */
    Envelope getEnvelope();

    int size();

    Iterator iterator();

    /** The features in order. */
    List getFeatures();

    /** The features whose geometry's envelope intersects the given one. */
    List query(Envelope envelope);

    void add(Feature feature);

    void addAll(Collection features);

    void remove(Feature feature);
}

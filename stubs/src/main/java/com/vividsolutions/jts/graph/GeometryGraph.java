/*
 * Stand-in for the old JTS com.vividsolutions.jts.graph.GeometryGraph (a package no registry
 * serves): a thin adapter over JTS 1.13's com.vividsolutions.jts.geomgraph.GeometryGraph.
 */
package com.vividsolutions.jts.graph;

import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.algorithm.LineIntersector;
import com.vividsolutions.jts.geom.Geometry;

import java.util.Iterator;

/**
 * The topology graph of one geometry. After computeSelfNodes every edge's intersection list
 * holds the edge's end points as well as its self-intersection nodes, so its first entry is
 * the edge's start point.
 */
public class GeometryGraph {

    /** Computational geometry algorithms (the old API exposed them as this field). */
    public CGAlgorithms cga = new CGAlgorithms();

    private final com.vividsolutions.jts.geomgraph.GeometryGraph graph;

    public GeometryGraph(int argIndex, Geometry parentGeom) {
        graph = new com.vividsolutions.jts.geomgraph.GeometryGraph(argIndex, parentGeom);
    }

    /** Nodes the geometry's edges where they intersect each other (and themselves, for rings). */
    public void computeSelfNodes(LineIntersector li, boolean computeRingSelfNodes) {
        graph.computeSelfNodes(li, computeRingSelfNodes);
        for (Iterator i = graph.getEdgeIterator(); i.hasNext();) {
            ((com.vividsolutions.jts.geomgraph.Edge) i.next()).getEdgeIntersectionList().addEndpoints();
        }
    }

    /** Iterator of {@link Edge}. */
    public Iterator getEdgeIterator() {
        final Iterator edges = graph.getEdgeIterator();
        return new Iterator() {
            public boolean hasNext() {
                return edges.hasNext();
            }

            public Object next() {
                return new Edge((com.vividsolutions.jts.geomgraph.Edge) edges.next());
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}

/*
 * Stand-in for the old JTS com.vividsolutions.jts.graph.Edge (a package no registry serves):
 * a thin adapter over JTS 1.13's com.vividsolutions.jts.geomgraph.Edge.
 */
package com.vividsolutions.jts.graph;

public class Edge {

    private final com.vividsolutions.jts.geomgraph.Edge edge;

    Edge(com.vividsolutions.jts.geomgraph.Edge edge) {
        this.edge = edge;
    }

    public EdgeIntersectionList getEdgeIntersectionList() {
        return new EdgeIntersectionList(edge.getEdgeIntersectionList());
    }
}

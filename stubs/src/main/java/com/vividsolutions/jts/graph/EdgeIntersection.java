/*
 * Stand-in for the old JTS com.vividsolutions.jts.graph.EdgeIntersection (a package no registry
 * serves): a thin adapter over JTS 1.13's geomgraph.EdgeIntersection.
 */
package com.vividsolutions.jts.graph;

import com.vividsolutions.jts.geom.Coordinate;

public class EdgeIntersection {

    /** The intersection point. */
    public Coordinate coord;

    EdgeIntersection(com.vividsolutions.jts.geomgraph.EdgeIntersection ei) {
        this.coord = ei.coord;
    }
}

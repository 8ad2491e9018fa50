/*
 * Stand-in for the old JTS com.vividsolutions.jts.graph.EdgeIntersectionList (a package no
 * registry serves): a thin adapter over JTS 1.13's geomgraph.EdgeIntersectionList.
 */
package com.vividsolutions.jts.graph;

import java.util.Iterator;

public class EdgeIntersectionList {

    private final com.vividsolutions.jts.geomgraph.EdgeIntersectionList list;

    EdgeIntersectionList(com.vividsolutions.jts.geomgraph.EdgeIntersectionList list) {
        this.list = list;
    }

    /** Iterator of {@link EdgeIntersection}, in order along the edge. */
    public Iterator iterator() {
        final Iterator entries = list.iterator();
        return new Iterator() {
            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                return new EdgeIntersection((com.vividsolutions.jts.geomgraph.EdgeIntersection) entries.next());
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}

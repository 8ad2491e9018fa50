/*
 * Checks TopologyChecker on three polygons: checkPolygon must accept a plain square and reject a
 * bow-tie and a shell that touches itself at a vertex. cleanPolygon must split each rejected one
 * into two valid polygons.
 */
package org.mivevio.core.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.io.WKTReader;

import org.junit.Test;

public class TopologyCheckerTest {

    @Test
    public void pajaritaSeParteEnDos() throws Exception {
        // The edges from (0 0) to (2 2) and from (2 0) to (0 2) cross at (1 1), leaving two
        // triangles of area ½ × 2 × 1 = 1.
        Polygon pajarita = (Polygon) new WKTReader().read("POLYGON ((0 0, 2 2, 2 0, 0 2, 0 0))");
        assertFalse(TopologyChecker.checkPolygon(pajarita));
        Polygon[] partes = TopologyChecker.cleanPolygon(pajarita);
        assertEquals(2, partes.length);
        for (int i = 0; i < partes.length; i++) {
            assertTrue(partes[i].isValid());
            assertEquals(1.0, partes[i].getArea(), 1e-9);
        }
    }

    @Test
    public void cuadradoEsCorrecto() throws Exception {
        assertTrue(TopologyChecker.checkPolygon((Polygon) new WKTReader().read("POLYGON ((0 0, 4 0, 4 4, 0 4, 0 0))")));
    }

    /** The shell passes twice through (2 2): found, and split there into two valid triangles. */
    @Test
    public void anilloQueSeTocaEnUnVertice() throws Exception {
        // The parts are the triangles (0 0, 2 2, 0 4) and (2 2, 4 0, 4 4), each of area 4.
        Polygon ocho = (Polygon) new WKTReader().read("POLYGON ((0 0, 2 2, 4 0, 4 4, 2 2, 0 4, 0 0))");
        assertFalse(TopologyChecker.checkPolygon(ocho));
        Polygon[] partes = TopologyChecker.cleanPolygon(ocho);
        assertEquals(2, partes.length);
        assertTrue(partes[0].isValid() && partes[1].isValid());
        // Splitting must neither lose nor add area.
        assertEquals(ocho.getArea(), partes[0].getArea() + partes[1].getArea(), 1e-9);
    }
}

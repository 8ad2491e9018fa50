/*
 * Runs a file-backed R-tree through insert, query, delete, update, close and reopen, using a 30 x
 * 30 grid of point envelopes. Each point's item encodes its coordinates, so a query's expected
 * result can be worked out by hand. Reopening the index under the same directory and name has to
 * find everything the first instance wrote.
 */
package org.mivevio.core.spatialindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vividsolutions.jts.geom.Envelope;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileRtreeSpatialIndexTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** Grid of 30 x 30 points; the item of (x, y) is x * 100 + y. */
    @Test
    public void insertaConsultaBorraActualizaYReabre() throws Exception {
        String dir = carpeta.getRoot().getPath();
        FileRtreeSpatialIndex indice = new FileRtreeSpatialIndex(dir, "rios");
        // Constructing the index does not create its file yet.
        assertFalse(new File(dir, "rtree_rios.idx").exists());
        assertEquals(0, indice.query(new Envelope(0, 100, 0, 100)).size());

        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                indice.insert(new Envelope(x, x, y, y), new Long(x * 100 + y));
            }
        }
        // The box takes x from 10 to 12 and y from 5 to 6, bounds included. That gives 3 x 2 = 6
        // points, for example (11, 6), which is item 1106.
        assertEquals(conjunto(new long[] {1005, 1006, 1105, 1106, 1205, 1206}),
                new HashSet(indice.query(new Envelope(10, 12, 5, 6))));

        // Borrar las columnas pares deja nodos por debajo del minimo
        for (int x = 0; x < 30; x += 2) {
            for (int y = 0; y < 30; y++) {
                indice.delete(new Envelope(x, x, y, y), new Long(x * 100 + y));
            }
        }
        indice.update(new Envelope(11, 11, 5, 5), new Long(1105), new Long(7));
        // Deleting the 15 even columns leaves 15 x 30 = 450 points. The update swaps item 1105 for
        // 7 at the same point, so the count does not change.
        assertEquals(450, indice.query(new Envelope(0, 30, 0, 30)).size());

        indice.close();
        indice = new FileRtreeSpatialIndex(dir, "rios");
        // After reopening, columns 10 and 12 are gone and 1105 has become 7, so only 7 and 1106
        // remain in the box.
        assertEquals(conjunto(new long[] {7, 1106}), new HashSet(indice.query(new Envelope(10, 12, 5, 6))));
        assertEquals(450, indice.query(new Envelope(0, 30, 0, 30)).size());
        indice.close();
    }

    private static Set conjunto(long[] valores) {
        Set s = new HashSet();
        for (int i = 0; i < valores.length; i++) {
            s.add(new Long(valores[i]));
        }
        return s;
    }
}

/*
 * Tests ShapeFileOnDemandDataAccesor on a fresh shapefile for each test, first scanning without an
 * R-tree and then through the one createIndex builds. abre opens the file by its path without
 * extension and gives the accessor the schema read from the shapefile itself.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ShapeFileOnDemandDataAccesor on a shapefile written by JUMP's ShapefileWriter: without an
 * R-tree (sequential scan) and with the one createIndex builds.
 */
public class ShapeFileOnDemandDataAccesorTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private String shape;
    private String indices;

    @Before
    public void escribeShape() throws Exception {
        shape = DatosPruebaShape.escribe(carpeta.getRoot(), "rios");
        indices = carpeta.newFolder("idx").getPath();
    }

    private ShapeFileOnDemandDataAccesor abre() {
        // substring drops the four characters ".shp", since this constructor takes the base path
        // of the shapefile's files.
        ShapeFileOnDemandDataAccesor accesor = new ShapeFileOnDemandDataAccesor(indices, shape.substring(0, shape.length() - 4));
        accesor.setSchema(accesor.getShapefileSchema());
        return accesor;
    }

    @Test
    public void leeSinIndiceEspacial() throws Exception {
        ShapeFileOnDemandDataAccesor accesor = abre();
        // The idx folder is new for each test, so no R-tree exists yet and queries scan the file.
        assertEquals(false, accesor.isSpatialIndexed());
        DatosPruebaShape.compruebaLectura(accesor);
        List iterados = new ArrayList();
        // The iterator returns features in file order, a then b.
        for (Iterator it = accesor.getFeaturesIterator(); it.hasNext();) {
            iterados.add(((Feature) it.next()).getAttribute("nombre"));
        }
        assertEquals("[a, b]", iterados.toString());
    }

    /** The R-tree that createIndex builds, queried at once and found by the next opening. */
    @Test
    public void consultaPorElIndiceQueCreaCreateIndex() throws Exception {
        ShapeFileOnDemandDataAccesor accesor = abre();
        accesor.createIndex();
        DatosPruebaShape.compruebaLectura(accesor);
        // A box far from both squares returns nothing through the index.
        assertEquals(0, accesor.query(new Envelope(50, 60, 50, 60)).size());
        // A second accessor on the same folders finds the R-tree file that createIndex wrote.
        ShapeFileOnDemandDataAccesor otra = abre();
        assertEquals(true, otra.isSpatialIndexed());
        DatosPruebaShape.compruebaLectura(otra);
    }

    @Test(expected = RuntimeException.class)
    public void sinSusFicherosNoSeAbre() {
        // No files exist under this base path, so the constructor throws.
        new ShapeFileOnDemandDataAccesor(indices, carpeta.getRoot().getPath() + "/no_existe");
    }
}

/*
 * Tests ShapeFileMemoryDataAccesor on a fresh shapefile "rios" holding a and b, written before
 * each test into a temporary folder, with its R-tree in a separate idx folder. Each change is
 * checked twice: in the accessor's memory through getFeatures and query, and on disk through
 * nombresEnFichero. nombresEnFichero reads the file with JUMP's ShapefileReader, apart from the
 * accessor, so it shows only what has really been written.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileReader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ShapeFileMemoryDataAccesor on a shapefile written by JUMP's ShapefileWriter: with the R-tree it
 * builds on opening and with one already on disk; changes written to the file every two.
 */
public class ShapeFileMemoryDataAccesorTest {

    /**
     * TemporaryFolder gives every test an empty folder of its own and deletes it afterwards, so
     * the file and index never carry over between tests.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private String shape;
    private String indices;

    @Before
    public void escribeShape() throws Exception {
        // escribe returns the path of the .shp file, which nombresEnFichero and the constructors
        // take as they are.
        shape = DatosPruebaShape.escribe(carpeta.getRoot(), "rios");
        indices = carpeta.newFolder("idx").getPath();
    }

    /** The names in the shapefile on disk, sorted. */
    private List nombresEnFichero() throws Exception {
        DriverProperties dp = new DriverProperties();
        dp.set("File", shape);
        return nombres(new ShapefileReader().read(dp).getFeatures());
    }

    /**
     * Sorting makes each comparison independent of the order the features come in. The sorted
     * list's toString gives the "[a, b]" form the assertions compare.
     */
    private static List nombres(List features) {
        List solucion = new ArrayList();
        for (Iterator it = features.iterator(); it.hasNext();) {
            solucion.add(((Feature) it.next()).getAttribute("nombre"));
        }
        Collections.sort(solucion);
        return solucion;
    }

    /** The R-tree built on the first opening, which the next opening finds. */
    @Test
    public void leeConElIndiceQueConstruyeAlAbrirYLuegoEncuentra() throws Exception {
        DatosPruebaShape.compruebaLectura(new ShapeFileMemoryDataAccesor(indices, shape));
        // The index file is named after the layer. Its nonzero length shows that the first opening
        // wrote it, so the second opening reads an index already on disk.
        assertEquals(true, new File(indices, "rtree_rios.idx").length() > 0);
        DatosPruebaShape.compruebaLectura(new ShapeFileMemoryDataAccesor(indices, shape));
    }

    @Test
    public void addFeatureYAddAllSeGrabanCadaDosCambios() throws Exception {
        ShapeFileMemoryDataAccesor accesor = new ShapeFileMemoryDataAccesor(indices, shape);
        // The schema comes from a stored feature, so new features match the shapefile's
        // attributes.
        FeatureSchema schema = ((Feature) accesor.getFeatures().get(0)).getSchema();
        // One change is only held in memory, so the file on disk still has just a and b.
        accesor.addFeature(DatosPruebaShape.feature(schema, "c", 20));
        assertEquals("[a, b]", nombresEnFichero().toString());
        List nuevas = new ArrayList();
        nuevas.add(DatosPruebaShape.feature(schema, "d", 30));
        // The second change triggers the write, so the file then holds all four features, the one
        // added by addFeature included.
        accesor.addAll(nuevas);
        assertEquals("[a, b, c, d]", nombresEnFichero().toString());
        // The query finds c, so the R-tree gained the feature added by addFeature as well as the
        // file.
        assertEquals("[c]", nombres(accesor.query(new Envelope(19, 22, 19, 22))).toString());
    }

    @Test
    public void updateSeGrabaConElSiguienteCambio() throws Exception {
        ShapeFileMemoryDataAccesor accesor = new ShapeFileMemoryDataAccesor(indices, shape);
        Feature a = (Feature) accesor.getFeatures().get(0);
        BasicFeature cambiada = (BasicFeature) a.clone();
        // The ID is copied onto the clone so that update addresses feature a.
        cambiada.setID(a.getID());
        cambiada.setAttribute("nombre", "cambiada");
        cambiada.setGeometry(DatosPrueba.cuadrado(0.5, 0.5));
        // The box 1.2..1.4 queried below lies inside the new square 0.5..1.5 and outside the old
        // 0..1, so a hit shows the index entry moved with the geometry.
        accesor.update(cambiada);
        assertEquals("[b, cambiada]", nombres(accesor.getFeatures()).toString());
        // the R-tree follows: each feature is found where it is now
        assertEquals("[cambiada]", nombres(accesor.query(new Envelope(1.2, 1.4, 1.2, 1.4))).toString());
        assertEquals("[b]", nombres(accesor.query(new Envelope(9, 12, 9, 12))).toString());
        // This add is the second change after update, so both are written to the file together.
        accesor.addFeature(DatosPruebaShape.feature(a.getSchema(), "c", 20));
        assertEquals("[b, c, cambiada]", nombresEnFichero().toString());
        assertEquals("[c]", nombres(accesor.query(new Envelope(19, 22, 19, 22))).toString());
    }

    /** A missing shapefile is not opened; one that cannot be written says so on its commit. */
    @Test
    public void fallosAlAbrirYAlGrabarSeAvisan() throws Exception {
        try {
            // A path with no file fails in the constructor itself with a RuntimeException.
            new ShapeFileMemoryDataAccesor(indices, carpeta.getRoot().getPath() + "/no_existe.shp");
            fail("abre un shapefile que no existe");
        } catch (RuntimeException esperada) {
        }
        ShapeFileMemoryDataAccesor accesor = new ShapeFileMemoryDataAccesor(indices, shape);
        FeatureSchema schema = ((Feature) accesor.getFeatures().get(0)).getSchema();
        // Replacing the .shp file with a directory of the same name makes the next write to it
        // fail.
        new File(shape).delete();
        new File(shape).mkdir();
        // The first change is only counted and not written, so it raises nothing. The second
        // triggers the commit that fails.
        accesor.addFeature(DatosPruebaShape.feature(schema, "c", 20));
        try {
            accesor.addFeature(DatosPruebaShape.feature(schema, "d", 30));
            fail("el commit no avisa de que no ha grabado");
        } catch (RuntimeException esperada) {
        }
    }
}

/*
 * Shapefile fixture and check for the shapefile accessor tests. escribe builds a two-feature
 * dataset in memory and writes it with JUMP's ShapefileWriter, and feature builds one named unit
 * square on any schema. compruebaLectura asserts what an accessor over that file returns. Unlike
 * the database checks, reading is checked by position in file order, because these features carry
 * no gid.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileWriter;

/**
 * The shapefile the shapefile accessor tests read: polygons "a" on (0 0, 1 1) and "b" on
 * (10 10, 11 11), with a "nombre" column.
 */
public class DatosPruebaShape {

    /** Writes name.shp/.shx/.dbf into the folder and returns the .shp path. */
    public static String escribe(File carpeta, String nombre) throws Exception {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        // nombre is the only attribute besides the geometry, so it is the one data column written
        // with the shapes.
        schema.addAttribute("nombre", AttributeType.STRING);
        FeatureDataset dataset = new FeatureDataset(schema);
        dataset.add(feature(schema, "a", 0));
        dataset.add(feature(schema, "b", 10));
        String shp = new File(carpeta, nombre + ".shp").getPath();
        DriverProperties dp = new DriverProperties();
        dp.set("File", shp);
        new ShapefileWriter().write(dataset, dp);
        return shp;
    }

    /**
     * The schema is a parameter so that the tests can build new features on the schema an accessor
     * read back from the file.
     */
    static Feature feature(FeatureSchema schema, String nombre, double esquina) throws Exception {
        Feature feature = new BasicFeature(schema);
        feature.setAttribute("nombre", nombre);
        feature.setGeometry(DatosPrueba.cuadrado(esquina, esquina));
        return feature;
    }

    /** Both features in file order, "b" found by envelope, the file's extent and count. */
    static void compruebaLectura(JumpDataAccesorIF accesor) throws Exception {
        List leidas = accesor.getFeatures();
        assertEquals(2, leidas.size());
        // a comes first because it was added to the dataset first, and the check relies on the
        // accessor keeping that order.
        assertEquals("a", ((Feature) leidas.get(0)).getAttribute("nombre"));
        assertEquals(DatosPrueba.cuadrado(10, 10), ((Feature) leidas.get(1)).getGeometry());
        List encontradas = accesor.query(new Envelope(9, 12, 9, 12));
        assertEquals(1, encontradas.size());
        assertEquals("b", ((Feature) encontradas.get(0)).getAttribute("nombre"));
        assertEquals(new Envelope(0, 11, 0, 11), accesor.getEnvelope());
        assertEquals(2, accesor.size());
    }
}

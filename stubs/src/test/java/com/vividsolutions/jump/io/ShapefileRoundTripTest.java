package com.vividsolutions.jump.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;

/** A layer written by ShapefileWriter and read back by ShapefileReader keeps geometry and values. */
public class ShapefileRoundTripTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final WKTReader wkt = new WKTReader();

    private FeatureCollection roundTrip(FeatureCollection fc, String name) throws Exception {
        DriverProperties dp = new DriverProperties();
        dp.set("File", new File(tmp.getRoot(), name).getPath());
        new ShapefileWriter().write(fc, dp);
        return new ShapefileReader().read(dp);
    }

    private static void assertSameGeometry(Geometry expected, Geometry actual) {
        assertTrue(expected + " <> " + actual, expected.norm().equalsExact(actual.norm()));
    }

    @Test
    public void polygonsAndEveryAttributeType() throws Exception {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("nombre", AttributeType.STRING);
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        schema.addAttribute("habitantes", AttributeType.INTEGER);
        schema.addAttribute("superficie", AttributeType.DOUBLE);
        schema.addAttribute("codigo", AttributeType.LONG);
        schema.addAttribute("alta", AttributeType.DATE);
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2004-03-17");
        Object[][] rows = {
            {"Río Ñora", "POLYGON ((0 0, 0 10, 10 10, 10 0, 0 0), (2 2, 4 2, 4 4, 2 4, 2 2))",
                Integer.valueOf(-2147483648), Double.valueOf(-1234.0625), Long.valueOf(9876543210123L), day},
            {null, "MULTIPOLYGON (((20 0, 30 0, 30 10, 20 0)), ((40 0, 50 0, 50 10, 40 0)))", null, null, null, null},
        };
        FeatureDataset fc = new FeatureDataset(schema);
        for (int r = 0; r < rows.length; r++) {
            Feature f = new BasicFeature(schema);
            for (int i = 0; i < 6; i++) {
                f.setAttribute(i, i == 1 ? wkt.read((String) rows[r][1]) : rows[r][i]);
            }
            fc.add(f);
        }

        FeatureCollection back = roundTrip(fc, "municipios.shp");

        FeatureSchema s = back.getFeatureSchema();
        String[] names = {"GEOMETRY", "nombre", "habitantes", "superficie", "codigo", "alta"};
        AttributeType[] types = {AttributeType.GEOMETRY, AttributeType.STRING, AttributeType.INTEGER,
            AttributeType.DOUBLE, AttributeType.LONG, AttributeType.DATE};
        assertEquals(6, s.getAttributeCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], s.getAttributeName(i));
            assertSame(types[i], s.getAttributeType(i));
        }
        assertEquals(2, back.size());
        for (int r = 0; r < rows.length; r++) {
            Feature f = (Feature) back.getFeatures().get(r);
            assertSameGeometry(wkt.read((String) rows[r][1]), f.getGeometry());
            // a .dbf text column has no null: it comes back empty
            assertEquals(rows[r][0] == null ? "" : rows[r][0], f.getAttribute("nombre"));
            assertEquals(rows[r][2], f.getAttribute("habitantes"));
            assertEquals(rows[r][3], f.getAttribute("superficie"));
            assertEquals(rows[r][4], f.getAttribute("codigo"));
            assertEquals(rows[r][5], f.getAttribute("alta"));
        }
        assertEquals(fc.getEnvelope(), back.getEnvelope());
    }

    @Test
    public void pointsLinesAndEmptyGeometries() throws Exception {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        String[][] layers = {
            {"POINT (1 2)", "MULTIPOINT ((3 4), (5 6))", "POINT EMPTY"},
            {"LINESTRING (0 0, 1 1, 2 0)", "MULTILINESTRING ((0 0, 1 1), (5 5, 6 7, 8 8))"},
        };
        for (int l = 0; l < layers.length; l++) {
            FeatureDataset fc = new FeatureDataset(schema);
            for (int r = 0; r < layers[l].length; r++) {
                Feature f = new BasicFeature(schema);
                f.setGeometry(wkt.read(layers[l][r]));
                fc.add(f);
            }
            FeatureCollection back = roundTrip(fc, "capa" + l + ".shp");
            assertEquals(layers[l].length, back.size());
            for (int r = 0; r < layers[l].length; r++) {
                Geometry g = ((Feature) back.getFeatures().get(r)).getGeometry();
                Geometry expected = wkt.read(layers[l][r]);
                if (expected.isEmpty()) {
                    assertTrue(g.isEmpty());
                } else {
                    // a lone point goes into a multipoint file as a multipoint of one
                    assertEquals(expected.getNumGeometries(), g.getNumGeometries());
                    assertTrue(expected + " <> " + g, expected.equalsTopo(g));
                }
            }
        }
    }

    @Test
    public void mixedGeometryTypesAreRefusedAndLeaveTheOldFiles() throws Exception {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        FeatureDataset fc = new FeatureDataset(schema);
        Feature point = new BasicFeature(schema);
        point.setGeometry(wkt.read("POINT (1 1)"));
        fc.add(point);
        FeatureCollection first = roundTrip(fc, "mezcla.shp");
        assertNull(first.getFeatureSchema().getAttributeType("nombre"));

        Feature line = new BasicFeature(schema);
        line.setGeometry(wkt.read("LINESTRING (0 0, 1 1)"));
        fc.add(line);
        try {
            roundTrip(fc, "mezcla.shp");
            fail("a point and a line went into one shapefile");
        } catch (IllegalArgumentException expected) {
        }
        DriverProperties dp = new DriverProperties();
        dp.set("File", new File(tmp.getRoot(), "mezcla.shp").getPath());
        assertEquals(1, new ShapefileReader().read(dp).size());
    }
}

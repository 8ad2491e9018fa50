/*
 * Unit tests for FCConverter's three conversions: workbench collection to GeoTools collection,
 * GeoTools collection back to workbench, and GeoTools feature type to workbench schema. A shared
 * builder makes n point features with a geometry, a string and an integer attribute, so a round
 * trip can be checked for ids, attribute order, types and values. Two more tests check that
 * converted features do not share one type object and that empty input of either kind gives empty
 * output.
 */
package de.elnevio.gt2jump.readwrite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.Iterator;

import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureCollections;
import org.junit.Test;

public class FCConverterTest {

    /**
     * Feature i sits at (i, 2i) with name "river i" and length 10·i; n = 2 gives (0, 0, "river 0",
     * 0) and (1, 2, "river 1", 10). The attribute order geom, name, length is what the index-based
     * assertions below rely on.
     */
    private static FeatureDataset rivers(int n) {
        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("geom", AttributeType.GEOMETRY);
        schema.addAttribute("name", AttributeType.STRING);
        schema.addAttribute("length", AttributeType.INTEGER);
        FeatureDataset dataset = new FeatureDataset(schema);
        for (int i = 0; i < n; i++) {
            Feature f = new BasicFeature(schema);
            f.setGeometry(new GeometryFactory().createPoint(new Coordinate(i, 2 * i)));
            f.setAttribute("name", "river " + i);
            f.setAttribute("length", Integer.valueOf(10 * i));
            dataset.add(f);
        }
        return dataset;
    }

    @Test
    public void keepsAttributeOrderAndValuesBothWays() throws Exception {
        FeatureDataset jump = rivers(1);
        Feature original = (Feature) jump.getFeatures().get(0);

        FeatureCollection gt2 = FCConverter.convert(jump);
        org.geotools.feature.Feature g = (org.geotools.feature.Feature) gt2.iterator().next();
        // Ids are compared as text: the GeoTools id must be the workbench integer id written as a
        // decimal string.
        assertEquals(Integer.toString(original.getID()), g.getID());
        // Comparing whole arrays checks the values and their order at once, with the geometry
        // first.
        assertArrayEquals(original.getAttributes(), g.getAttributes(null));
        assertEquals("name", g.getFeatureType().getAttributeType(1).getName());
        assertEquals(String.class, g.getFeatureType().getAttributeType(1).getType());

        // Converting back must rebuild a schema from the GeoTools type, mapping String to STRING
        // and Integer to INTEGER and keeping the geometry column's name.
        com.vividsolutions.jump.feature.FeatureCollection back = FCConverter.convert(gt2);
        FeatureSchema schema = back.getFeatureSchema();
        assertEquals(3, schema.getAttributeCount());
        assertEquals("geom", schema.getAttributeName(0));
        assertEquals(AttributeType.GEOMETRY, schema.getAttributeType(0));
        assertEquals(AttributeType.STRING, schema.getAttributeType(1));
        assertEquals(AttributeType.INTEGER, schema.getAttributeType(2));
        Feature f = (Feature) back.iterator().next();
        assertEquals("river 0", f.getAttribute("name"));
        assertEquals(Integer.valueOf(0), f.getAttribute("length"));
        // The point at (0, 0) must come back equal to the original geometry.
        assertEquals(original.getGeometry(), (Geometry) f.getGeometry());

        // The type-only conversion is checked on its own: the geometry by position, length by
        // name.
        FeatureSchema fromType = FCConverter.convert(g.getFeatureType());
        assertEquals(AttributeType.GEOMETRY, fromType.getAttributeType(0));
        assertEquals(AttributeType.INTEGER, fromType.getAttributeType("length"));
    }

    @Test
    public void givesEachFeatureItsOwnType() throws Exception {
        FeatureDataset jump = rivers(2);
        Iterator gt2 = FCConverter.convert(jump).iterator();
        org.geotools.feature.Feature a = (org.geotools.feature.Feature) gt2.next();
        org.geotools.feature.Feature b = (org.geotools.feature.Feature) gt2.next();
        // Two features converted in one call must each carry their own feature type instance.
        assertNotSame(a.getFeatureType(), b.getFeatureType());
    }

    @Test
    public void emptyInputGivesEmptyCollections() throws Exception {
        // An empty GeoTools collection has no feature to take a type from, yet must still give an
        // empty collection whose schema has no attributes.
        com.vividsolutions.jump.feature.FeatureCollection jump =
                FCConverter.convert(FeatureCollections.newCollection());
        assertEquals(0, jump.size());
        assertEquals(0, jump.getFeatureSchema().getAttributeCount());
        // rivers(0) covers the other direction: a three-attribute schema with no features still
        // gives zero features.
        assertEquals(0, FCConverter.convert(rivers(0)).size());
    }
}

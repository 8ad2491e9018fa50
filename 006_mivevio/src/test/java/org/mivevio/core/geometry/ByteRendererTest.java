/*
 * Checks that ByteRenderer gives back what it was given: every JTS geometry type through toBytes
 * and fromBytes, and a feature with one attribute of each JUMP type plus its ID through
 * featureToBytes and featureFromBytes.
 */
package org.mivevio.core.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

public class ByteRendererTest {

    @Test
    public void cadaTipoDeGeometriaVuelveIgual() throws Exception {
        // Covers each concrete geometry class, including LinearRing, a polygon with a hole and a
        // mixed collection.
        String[] wkts = {"POINT (1 2)", "LINESTRING (0 0, 1 1, 2 0)", "LINEARRING (0 0, 1 0, 1 1, 0 0)",
                "POLYGON ((0 0, 10 0, 10 10, 0 10, 0 0), (2 2, 2 4, 4 4, 2 2))",
                "MULTIPOINT ((0 0), (1 1))", "MULTILINESTRING ((0 0, 1 1), (2 2, 3 3))",
                "MULTIPOLYGON (((0 0, 1 0, 1 1, 0 0)), ((5 5, 6 5, 6 6, 5 5)))",
                "GEOMETRYCOLLECTION (POINT (1 1), LINESTRING (0 0, 1 1))"};
        for (int i = 0; i < wkts.length; i++) {
            Geometry g = new WKTReader().read(wkts[i]);
            // The bytes are read back through a DataInputStream, as fromBytes expects.
            Geometry leida = ByteRenderer.fromBytes(new DataInputStream(new ByteArrayInputStream(ByteRenderer.toBytes(g))));
            // The class is compared first, guarding null, so a LinearRing read back as a
            // LineString fails with the WKT in the message.
            assertEquals(wkts[i], g.getClass(), leida == null ? null : leida.getClass());
            assertTrue(wkts[i] + " -> " + leida, g.equalsExact(leida));
        }
    }

    @Test
    public void featureConCadaTipoDeAtributo() throws Exception {
        AttributeType[] tipos = {AttributeType.GEOMETRY, AttributeType.STRING, AttributeType.INTEGER,
                AttributeType.LONG, AttributeType.DOUBLE, AttributeType.FLOAT, AttributeType.DATE,
                AttributeType.OBJECT, AttributeType.STRING};
        ArrayList objeto = new ArrayList();
        objeto.add("a");
        // The OBJECT attribute holds a one-element ArrayList, compared after reading by list
        // equality.
        Object[] valores = {new WKTReader().read("POLYGON ((0 0, 1 0, 1 1, 0 0))"), "texto", new Integer(7),
                new Long(8), new Double(1.5), new Float(2.5f), new Date(1000), objeto, null};
        FeatureSchema schema = new FeatureSchema();
        for (int i = 0; i < tipos.length; i++) {
            schema.addAttribute("A" + i, tipos[i]);
        }
        BasicFeature feature = new BasicFeature(schema);
        feature.setAttributes(valores);
        feature.setID(42);

        // featureFromBytes fills an existing feature built on the same schema, because the schema
        // is not written with the bytes.
        BasicFeature leida = new BasicFeature(schema);
        ByteRenderer.featureFromBytes(leida, ByteRenderer.featureToBytes(feature));

        assertEquals(42, leida.getID());
        // The geometry is checked with equalsExact, separately from the equals checks of the loop
        // below.
        assertTrue(((Geometry) valores[0]).equalsExact((Geometry) leida.getAttribute(0)));
        for (int i = 1; i < valores.length; i++) {
            assertEquals(tipos[i].toString(), valores[i], leida.getAttribute(i));
        }
    }
}

/*
 * Tests Hibernate21DataAccesor end to end. The DatosPrueba fixture fills the Hibernate tables, the
 * R-tree in a temporary folder and the catalog layer. An accessor built on that folder, the layer
 * name and the config file then runs an envelope query through its iterator and reports envelope
 * and size.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;

import java.util.Iterator;

import com.vividsolutions.jts.geom.Envelope;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mivevio.core.feature.FeatureSchemaWithPK;

/**
 * Hibernate21DataAccesor over ./hibernate21.cfg.xml on the PostGIS database of
 * .ci/databases.sh: features 1 ("a") and 2 ("b") saved through the shipped mapping, their R-tree,
 * and a catalog layer of the same name for the envelope and the count.
 */
public class Hibernate21DataAccesorTest {

    private static final String NOMBRE = "capa_hibernate_prueba";

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void consultaPorIndiceConEnvelopeYSizeDelCatalogo() throws Exception {
        String indices = carpeta.getRoot().getPath();
        DatosPrueba.guardaHibernate(indices, NOMBRE);
        JumpDataAccesorIF accesor = new Hibernate21DataAccesor(indices, NOMBRE, "hibernate21.cfg.xml");
        FeatureSchemaWithPK schema = DatosPrueba.esquema();
        // The schema gets the layer's name, the same name the R-tree and the catalog layer were
        // saved under.
        schema.setName(NOMBRE);
        accesor.setSchema(schema);
        accesor.setEscalaMaxima(1000);
        Iterator it = accesor.queryIterator(new Envelope(9, 12, 9, 12));
        // Only b's square lies within 9..12, so the iterator gives exactly one feature. It is cast
        // to HibernateFeature to read its id.
        HibernateFeature b = (HibernateFeature) it.next();
        assertEquals(false, it.hasNext());
        assertEquals(new Long(2), b.getFeatureID());
        assertEquals("b", b.getAttribute("nombre"));
        assertEquals(DatosPrueba.cuadrado(10, 10), b.getGeometry());
        assertEquals(new Envelope(0, 11, 0, 11), accesor.getEnvelope());
        assertEquals(2, accesor.size());
    }
}

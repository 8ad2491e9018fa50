/*
 * Runs the shared DatosPrueba checks against PostGisDataAccesor, each test on a freshly created
 * table of its own. It adds checks on the streaming queryIterator and on the gid and text that
 * addFeature stores.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;

import org.junit.Test;

/**
 * PostGisDataAccesor on the PostGIS database of .ci/databases.sh (database test, user testuser),
 * each test on a table of its own.
 */
public class PostGisDataAccesorTest {

    @Test
    public void leeLoQueAnadeAddAll() throws Exception {
        PostGisDataAccesor accesor = DatosPrueba.tablaPostGis("prueba_postgis_lee");
        accesor.addAll(Arrays.asList(DatosPrueba.features(accesor.getSchema())));
        DatosPrueba.compruebaLectura(accesor);
        assertEquals(new Envelope(0, 11, 0, 11), accesor.getEnvelope());

        // The box 9..12 meets only b's square, so the iterator yields b and then reports no more.
        // It is closed as a FeatureIterator to end the query.
        Iterator it = accesor.queryIterator(new Envelope(9, 12, 9, 12));
        assertEquals(true, it.hasNext());
        assertEquals("b", ((Feature) it.next()).getAttribute("nombre"));
        assertEquals(false, it.hasNext());
        ((FeatureIterator) it).close();
    }

    @Test
    public void addFeatureTomaElSiguienteGid() throws Exception {
        PostGisDataAccesor accesor = DatosPrueba.tablaPostGis("prueba_postgis_add");
        Feature[] features = DatosPrueba.features(accesor.getSchema());
        accesor.addAll(Arrays.asList(new Feature[] {features[0]}));
        // The apostrophe in the name checks that addFeature stores a value containing a quote
        // unchanged.
        features[1].setAttribute("nombre", "l'b");
        // a already holds gid 1, so the feature added alone gets and returns gid 2.
        assertEquals(2, accesor.addFeature(features[1]));
        List leidas = accesor.getFeatures();
        assertEquals(2, leidas.size());
        // Reading back "l'b" under gid 2 shows the quote survived the write.
        assertEquals("l'b", DatosPrueba.porGid(leidas, 2).getAttribute("nombre"));
        assertEquals(features[1].getGeometry(), DatosPrueba.porGid(leidas, 2).getGeometry());
    }

    @Test
    public void updateCambiaSoloSuFeature() throws Exception {
        PostGisDataAccesor accesor = DatosPrueba.tablaPostGis("prueba_postgis_update");
        accesor.addAll(Arrays.asList(DatosPrueba.features(accesor.getSchema())));
        DatosPrueba.compruebaUpdate(accesor);
    }

    @Test
    public void nombreNuloSeGuarda() throws Exception {
        DatosPrueba.compruebaNombreNulo(DatosPrueba.tablaPostGis("prueba_postgis_nulo"));
    }

    @Test
    public void addAllQueFallaNoGuardaNada() throws Exception {
        DatosPrueba.compruebaFalloAddAll(DatosPrueba.tablaPostGis("prueba_postgis_fallo"));
    }
}

/*
 * Runs the shared DatosPrueba checks against MySQL5DataAccesor, each test on a freshly created
 * table of its own so that no test sees another's rows. Two checks are added of its own: the
 * streaming queryIterator and the gid that addFeature returns.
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
 * MySQL5DataAccesor on the MariaDB of .ci/databases.sh (database test, user testuser), each test
 * on a table of its own made by createPersistentStore.
 */
public class MySQL5DataAccesorTest {

    @Test
    public void leeLoQueAnadeAddAll() throws Exception {
        MySQL5DataAccesor accesor = DatosPrueba.tablaMySQL("prueba_mysql_lee");
        accesor.addAll(Arrays.asList(DatosPrueba.features(accesor.getSchema())));
        DatosPrueba.compruebaLectura(accesor);

        // The iterator is walked by hand: the box meets only b's square, so one feature comes out
        // and hasNext is then false. Closing it as a FeatureIterator ends the query's cursor.
        Iterator it = accesor.queryIterator(new Envelope(9, 12, 9, 12));
        assertEquals(true, it.hasNext());
        assertEquals("b", ((Feature) it.next()).getAttribute("nombre"));
        assertEquals(false, it.hasNext());
        ((FeatureIterator) it).close();
    }

    @Test
    public void addFeatureTomaElSiguienteGid() throws Exception {
        MySQL5DataAccesor accesor = DatosPrueba.tablaMySQL("prueba_mysql_add");
        Feature[] features = DatosPrueba.features(accesor.getSchema());
        // Only a is stored first, so it takes gid 1 before b is added on its own.
        accesor.addAll(Arrays.asList(new Feature[] {features[0]}));
        // With gid 1 taken, addFeature returns the next gid, 2. The geometry read back under that
        // gid is b's square at 10..11.
        assertEquals(2, accesor.addFeature(features[1]));
        List leidas = accesor.getFeatures();
        assertEquals(2, leidas.size());
        assertEquals(features[1].getGeometry(), DatosPrueba.porGid(leidas, 2).getGeometry());
    }

    @Test
    public void updateCambiaSoloSuFeature() throws Exception {
        MySQL5DataAccesor accesor = DatosPrueba.tablaMySQL("prueba_mysql_update");
        accesor.addAll(Arrays.asList(DatosPrueba.features(accesor.getSchema())));
        DatosPrueba.compruebaUpdate(accesor);
    }

    @Test
    public void nombreNuloSeGuarda() throws Exception {
        DatosPrueba.compruebaNombreNulo(DatosPrueba.tablaMySQL("prueba_mysql_nulo"));
    }

    @Test
    public void addAllQueFallaNoGuardaNada() throws Exception {
        DatosPrueba.compruebaFalloAddAll(DatosPrueba.tablaMySQL("prueba_mysql_fallo"));
    }
}

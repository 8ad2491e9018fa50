/*
 * Builds the database fixtures for the accessor tests and holds the checks those tests share.
 * tablaMySQL and tablaPostGis drop and rebuild a table and return an editable accessor with the
 * schema from esquema. guardaHibernate fills the Hibernate tables, adds a catalog entry and writes
 * a file R-tree. features gives two features that are not yet stored. Each compruebaX method takes
 * an accessor its caller has prepared: filled with a and b for compruebaLectura and
 * compruebaUpdate, empty for the other two. It then asserts what getFeatures, query, getEnvelope,
 * size, update, addAll and addFeature give back. porGid looks features up by gid, so the checks
 * never depend on the order an accessor returns them in.
 */
package org.mivevio.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import org.mivevio.core.catalogo.CapasPrueba;
import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.file.shapefile.writer.ShapeFromPolygon;
import org.mivevio.core.spatialindex.FileRtreeSpatialIndex;
import org.mivevio.core.util.mysql.MySQLConnectionPoolThreadSafe;

/**
 * The layer the database accessor tests write and read: (gid INTEGER key, nombre STRING, geom
 * GEOMETRY), features "a" on (0 0, 1 1) and "b" on (10 10, 11 11); the stores of each accessor
 * kind on the databases of .ci/databases.sh.
 */
public class DatosPrueba {

    /** An accessor, editable, over a new empty MariaDB table made by its createPersistentStore. */
    public static MySQL5DataAccesor tablaMySQL(String tabla) throws Exception {
        // Dropping the table first means every run starts with no rows, whatever an earlier run
        // left. createPersistentStore below then builds the table again from the schema.
        Connection con = MySQLConnectionPoolThreadSafe.getConnection("localhost", 3306, "test", "testuser", "");
        con.createStatement().execute("DROP TABLE IF EXISTS " + tabla);
        con.close();
        // The last three arguments name the table, its geometry column and its key column, which
        // match the attributes geom and gid of esquema.
        MySQL5DataAccesor accesor = new MySQL5DataAccesor("localhost", 3306, "test", "testuser", "", tabla, "geom", "gid");
        accesor.setSchema(DatosPrueba.esquema());
        // Editable is set before createPersistentStore and before any addAll or addFeature a test
        // makes, because adds go through the accessor.
        accesor.setEditable(true);
        accesor.setEscalaMaxima(1000);
        // Unlike tablaPostGis, this table is created by the accessor itself from the schema set
        // above.
        accesor.createPersistentStore();
        return accesor;
    }

    /** An accessor, editable, over a new empty PostGIS table. */
    public static PostGisDataAccesor tablaPostGis(String tabla) throws Exception {
        Connection con = DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "testuser", "testuser");
        Statement st = con.createStatement();
        st.execute("DROP TABLE IF EXISTS " + tabla);
        // Here the table is made by hand with the same three columns as esquema. nombre is
        // varchar(200), the limit that compruebaFalloAddAll passes with 201 characters.
        st.execute("CREATE TABLE " + tabla + " (gid integer PRIMARY KEY, nombre varchar(200), geom geometry)");
        con.close();
        PostGisDataAccesor accesor = new PostGisDataAccesor("localhost", 5432, "test", "testuser", "testuser", tabla,
                "geom", "gid");
        accesor.setSchema(DatosPrueba.esquema());
        accesor.setEditable(true);
        accesor.setEscalaMaxima(1000);
        return accesor;
    }

    /**
     * Features 1 ("a") and 2 ("b") in the tables of ./hibernate21.cfg.xml, their R-tree in the
     * folder indices, and a catalog layer of that name over them (extent 0 11 0 11).
     */
    public static void guardaHibernate(String indices, String nombre) throws Exception {
        // The configuration file is found relative to the working directory, so these tests must
        // run from the project folder.
        SessionFactory factory = new Configuration().configure(new File("hibernate21.cfg.xml")).buildSessionFactory();
        Session session = factory.openSession();
        Statement st = session.connection().createStatement();
        // The three tables are emptied in this order, attributes and geometries before the
        // features they belong to, so only features 1 and 2 exist after the saves.
        st.execute("DELETE FROM hibernate_feature_attribute");
        st.execute("DELETE FROM hibernate_feature_geometry");
        st.execute("DELETE FROM hibernate_feature");
        guardaFeature(session, 1, "a", 0);
        guardaFeature(session, 2, "b", 10);
        // flush sends the saved objects to the database, and the commit on the session's
        // connection makes them visible before the session and factory are closed.
        session.flush();
        session.connection().commit();
        session.close();
        factory.close();
        // The catalog extent 0..11 on both axes covers square a (0..1) and square b (10..11).
        CapasPrueba.guarda(nombre, "hibernate_feature", 0, 11, 0, 11);
        // The R-tree holds each square's envelope with the same Long ID that guardaFeature gave
        // its feature, so an index hit maps to a stored row.
        FileRtreeSpatialIndex indice = new FileRtreeSpatialIndex(indices, nombre);
        indice.createSpatialIndex();
        indice.insert(new Envelope(0, 1, 0, 1), new Long(1));
        indice.insert(new Envelope(10, 11, 10, 11), new Long(2));
        indice.close();
    }

    /**
     * The stored geometry is what ShapeFromPolygon.toShape makes of a unit square with its
     * lower-left corner at (esquina, esquina). Geometry and feature are linked both ways before
     * session.save.
     */
    private static void guardaFeature(Session session, long id, String nombre, double esquina) throws Exception {
        HibernateFeature feature = new HibernateFeature();
        feature.setFeatureID(new Long(id));
        HibernateFeatureGeometry geometria = new HibernateFeatureGeometry();
        geometria.setWkbGeometry(new ShapeFromPolygon().toShape(DatosPrueba.cuadrado(esquina, esquina)));
        geometria.setFeature(feature);
        feature.setWkbGeometry(geometria);
        Map atributos = new HashMap();
        atributos.put("nombre", nombre);
        feature.setHibernateFeaturesAttributes(atributos);
        session.save(feature);
    }

    /**
     * The key type lists gid as INTEGER, matching the gid attribute. compruebaLectura checks that
     * this value comes back as the feature ID (b.getID() is 2).
     */
    public static FeatureSchemaWithPK esquema() {
        FeatureSchemaWithPK schema = new FeatureSchemaWithPK();
        schema.addAttribute("gid", AttributeType.INTEGER);
        schema.addAttribute("nombre", AttributeType.STRING);
        schema.addAttribute("geom", AttributeType.GEOMETRY);
        FeaturePrimaryKeyType pk = new FeaturePrimaryKeyType();
        pk.addAttributeType("gid", AttributeType.INTEGER);
        schema.setPrimaryKeyType(pk);
        return schema;
    }

    /**
     * Traces a closed ring up, right, down and back to the start. For example, cuadrado(10, 10)
     * gives POLYGON ((10.0 10.0, 10.0 11.0, 11.0 11.0, 11.0 10.0, 10.0 10.0)), because doubles
     * concatenate with ".0".
     */
    public static Geometry cuadrado(double x, double y) throws Exception {
        return new WKTReader().read("POLYGON ((" + x + " " + y + ", " + x + " " + (y + 1) + ", " + (x + 1) + " "
                + (y + 1) + ", " + (x + 1) + " " + y + ", " + x + " " + y + "))");
    }

    /**
     * gid is left unset on both features, so the accessor assigns it. Added in this order to an
     * empty table, a gets 1 and b gets 2, which is what porGid(…, 2) relies on.
     */
    public static Feature[] features(FeatureSchema schema) throws Exception {
        Feature a = new BasicFeatureWithPK(schema);
        a.setAttribute("nombre", "a");
        a.setAttribute("geom", cuadrado(0, 0));
        Feature b = new BasicFeatureWithPK(schema);
        b.setAttribute("nombre", "b");
        b.setAttribute("geom", cuadrado(10, 10));
        return new Feature[] {a, b};
    }

    /** The two features back with their gids as IDs, found by envelope, with extent and count. */
    static void compruebaLectura(JumpDataAccesorIF accesor) throws Exception {
        // Precondition: the accessor holds exactly features a and b, stored by the caller.
        List leidas = accesor.getFeatures();
        assertEquals(2, leidas.size());
        Feature b = porGid(leidas, 2);
        assertEquals("b", b.getAttribute("nombre"));
        assertEquals(2, b.getID());
        assertEquals(cuadrado(10, 10), b.getGeometry());
        // The box 9..12 meets b's square 10..11 but not a's square 0..1, so exactly one feature is
        // expected.
        List encontradas = accesor.query(new Envelope(9, 12, 9, 12));
        assertEquals(1, encontradas.size());
        assertEquals("b", ((Feature) encontradas.get(0)).getAttribute("nombre"));
        // The extent of both squares together runs from 0 to 11 on each axis.
        assertEquals(new Envelope(0, 11, 0, 11), accesor.getEnvelope());
        assertEquals(2, accesor.size());
    }

    /** Feature 1 renamed and moved; feature 2 read back as it was. */
    static void compruebaUpdate(JumpDataAccesorIF accesor) throws Exception {
        Feature a = porGid(accesor.getFeatures(), 1);
        a.setAttribute("nombre", "cambiada");
        a.setAttribute("geom", cuadrado(5, 5));
        // The list is read again after update so that the assertions see what the store now holds,
        // not the objects just edited.
        accesor.update(a);
        List leidas = accesor.getFeatures();
        assertEquals("cambiada", porGid(leidas, 1).getAttribute("nombre"));
        assertEquals(cuadrado(5, 5), porGid(leidas, 1).getGeometry());
        assertEquals("b", porGid(leidas, 2).getAttribute("nombre"));
        assertEquals(cuadrado(10, 10), porGid(leidas, 2).getGeometry());
    }

    /** A feature without nombre stored by addAll and one by addFeature, both read back with it null. */
    static void compruebaNombreNulo(JumpDataAccesorIF accesor) throws Exception {
        Feature[] features = features(accesor.getSchema());
        // Both names are cleared. The first feature goes through addAll and the second through
        // addFeature, so each write path stores a null string.
        features[0].setAttribute("nombre", null);
        features[1].setAttribute("nombre", null);
        accesor.addAll(Arrays.asList(new Feature[] {features[0]}));
        accesor.addFeature(features[1]);
        List leidas = accesor.getFeatures();
        assertEquals(2, leidas.size());
        assertNull(porGid(leidas, 1).getAttribute("nombre"));
        assertNull(porGid(leidas, 2).getAttribute("nombre"));
    }

    /** A nombre too long for its column (200): addAll says so and stores neither feature. */
    static void compruebaFalloAddAll(JumpDataAccesorIF accesor) throws Exception {
        Feature[] features = features(accesor.getSchema());
        // new char[201] holds 201 NUL characters, and replace turns each into 'b', giving a name
        // one character longer than the 200 its column allows.
        features[1].setAttribute("nombre", new String(new char[201]).replace('\0', 'b'));
        try {
            accesor.addAll(Arrays.asList(features));
            // Feature a is valid and comes first in the list, so the zero count below shows that
            // addAll stored it neither once b failed.
            fail("addAll no avisa del feature que no ha guardado");
        } catch (RuntimeException esperada) {
        }
        assertEquals(0, accesor.getFeatures().size());
    }

    /** The feature of the list whose gid attribute is the given one, or null. */
    public static Feature porGid(List features, int gid) {
        // A linear scan. gid is read through Number.intValue, so Integer and Long values from
        // different accessors compare alike. A feature with a null gid would throw
        // NullPointerException here.
        for (int i = 0; i < features.size(); i++) {
            Feature feature = (Feature) features.get(i);
            if (((Number) feature.getAttribute("gid")).intValue() == gid) {
                return feature;
            }
        }
        return null;
    }
}

/*
 * Writes a local catalog whose five entries each point to a collection definition file, one per
 * accessor kind (MySQL5, PostGis, Hibernate21, ShapeFileOnDemand, ShapeFileMemory). The accessors
 * are configured by a settings file that DataAccesorUtil finds through a system property.
 * preparaDatos fills the tables and the shapefile once for the class, writes the settings, the
 * definitions and the catalog, and stores the catalog path in a static field. The tests then open
 * the catalog with CatalogoLocal and check the preloaded collection each entry gives, and
 * quitaSettings clears the property at the end.
 */
package org.mivevio.core.jump.feature.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jump.feature.Feature;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mivevio.core.dao.DatosPrueba;
import org.mivevio.core.dao.DatosPruebaShape;
import org.mivevio.core.dao.Hibernate21DataAccesor;
import org.mivevio.core.dao.MySQL5DataAccesor;
import org.mivevio.core.dao.PostGisDataAccesor;
import org.mivevio.core.dao.ShapeFileMemoryDataAccesor;
import org.mivevio.core.dao.ShapeFileOnDemandDataAccesor;
import org.mivevio.core.dao.UnknownDataAccesorTypeException;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.jump.DataAccesorUtil;
import org.mivevio.core.util.mysql.MySQLConnectionPoolThreadSafe;

/**
 * A local catalog with one entry per accessor kind, each read by XmlFeatureCollection2 into a
 * preloaded FeatureCollectionOnDemand over the stores of .ci/databases.sh and a shapefile, through
 * a DataAccesorUtil settings file of its own.
 */
public class CatalogoLocalTest {

    @ClassRule
    public static TemporaryFolder carpeta = new TemporaryFolder();

    /**
     * Path of catalogo1.xml, set once in preparaDatos and read by the tests.
     */
    private static String catalogo;

    private static void escribe(File fichero, String texto) throws Exception {
        Writer out = new FileWriter(fichero);
        out.write(texto);
        out.close();
    }

    /** The entry file of a collection (gid, nombre, geom or GEOMETRY, nombre) over a type. */
    private static void coleccion(String tipo, long id, String nombre, boolean shape) throws Exception {
        // Shapefile collections use the GEOMETRY and nombre attributes keyed by nombre. Database
        // collections use gid, nombre and geom keyed by gid.
        String atributos = shape ? "<FeatureAttr name='GEOMETRY' type='GEOMETRY'/><FeatureAttr name='nombre' type='STRING'/>"
                + "<PrimaryKey><KeyEntry attribute='nombre'/></PrimaryKey>"
                : "<FeatureAttr name='gid' type='INTEGER'/><FeatureAttr name='nombre' type='STRING'/>"
                + "<FeatureAttr name='geom' type='GEOMETRY'/><PrimaryKey><KeyEntry attribute='gid'/></PrimaryKey>";
        escribe(new File(carpeta.getRoot(), tipo + ".xml"), "<FeatureCollection name='" + nombre + "' id='" + id
                + "' precargar='true'><Schema>" + atributos + "</Schema><DataAccesor type='" + tipo
                + "' editable='true'/><escala-visual minimo='0' maximo='1000'/></FeatureCollection>");
    }

    @BeforeClass
    public static void preparaDatos() throws Exception {
        String dir = carpeta.getRoot().getPath();
        String shape = DatosPruebaShape.escribe(carpeta.getRoot(), "rios");
        // The on-demand shapefile and Hibernate share this index folder, while the memory accessor
        // gets one of its own.
        String indices = carpeta.newFolder("idx").getPath();
        String indicesMemoria = carpeta.newFolder("idxMemoria").getPath();
        MySQL5DataAccesor mysql = DatosPrueba.tablaMySQL("coleccion_mysql");
        // Both tables get the same features from DatosPrueba, which compruebaEntrada later finds
        // by envelope.
        mysql.addAll(Arrays.asList(DatosPrueba.features(mysql.getSchema())));
        PostGisDataAccesor postgis = DatosPrueba.tablaPostGis("coleccion_postgis");
        postgis.addAll(Arrays.asList(DatosPrueba.features(postgis.getSchema())));
        DatosPrueba.guardaHibernate(indices, "coleccion_hibernate");

        // The template is applied with String.format, where %1$s is the prefix. It starts without
        // a prefix because the text before it ends with the prefix, so "…\nmysql" +
        // ".host=localhost\nmysql.database=test…" gives mysql.host, mysql.database and so on.
        String bd = ".host=localhost\n%1$s.database=test\n%1$s.user=testuser\n%1$s.geometryColumn=geom\n%1$s.primaryKey=gid\n";
        File settings = new File(dir, "dataaccesor.properties");
        // The on-demand shapefile is given the path without its four-character extension, the
        // memory one the full path.
        escribe(settings, "mysql.kind=MySQL5\nmysql.port=3306\nmysql.password=\nmysql.table=coleccion_mysql\nmysql"
                + String.format(bd, "mysql")
                + "postgis.kind=PostGis\npostgis.port=5432\npostgis.password=testuser\npostgis.table=coleccion_postgis\npostgis"
                + String.format(bd, "postgis")
                + "hibernate.kind=Hibernate21\nhibernate.spatialIndexPath=" + indices
                + "\nhibernate.name=coleccion_hibernate\nhibernate.configuration=hibernate21.cfg.xml\n"
                + "demanda.kind=ShapeFileOnDemand\ndemanda.spatialIndexPath=" + indices + "\ndemanda.shape="
                + shape.substring(0, shape.length() - 4) + "\n"
                + "memoria.kind=ShapeFileMemory\nmemoria.spatialIndexPath=" + indicesMemoria + "\nmemoria.shape=" + shape + "\n");
        // DataAccesorUtil reads the settings path from this property; quitaSettings clears it
        // after the class.
        System.setProperty(DataAccesorUtil.SETTINGS_PROPERTY, settings.getPath());

        coleccion("mysql", 11, "coleccion_mysql", false);
        coleccion("postgis", 12, "coleccion_postgis", false);
        coleccion("hibernate", 13, "coleccion_hibernate", false);
        coleccion("demanda", 14, "rios", true);
        coleccion("memoria", 15, "rios", true);
        String entradas = "";
        String[] tipos = {"mysql", "postgis", "hibernate", "demanda", "memoria"};
        // Each entry's name and definition file match the prefix that coleccion used for its type.
        for (int i = 0; i < tipos.length; i++) {
            entradas += "<entry name='" + tipos[i] + "' definition='" + tipos[i] + ".xml'><description>"
                    + tipos[i] + "</description></entry>";
        }
        File fichero = new File(dir, "catalogo1.xml");
        // definitionFilePath names the folder, with a trailing slash, where the definition files
        // were written.
        escribe(fichero, "<catalogo><catalogo-description>Catalogo de prueba</catalogo-description>"
                + "<definitionFilePath directory='" + dir + "/'/>" + entradas + "</catalogo>");
        catalogo = fichero.getPath();
    }

    @AfterClass
    public static void quitaSettings() {
        System.clearProperty(DataAccesorUtil.SETTINGS_PROPERTY);
    }

    /** The collection of the entry: its accessor, its layer id, "b" found by envelope, its size. */
    private static FeatureCollectionOnDemand compruebaEntrada(CatalogoLocal catalogo, String entrada, Class tipo, long id)
            throws Exception {
        // Checks the accessor class, the collection id and the schema's layer id, then expects
        // exactly feature "b" in the envelope from 9 to 12 and two features in all.
        FeatureCollectionOnDemand fc = (FeatureCollectionOnDemand) catalogo.getFeatureCollection(entrada);
        assertEquals(tipo, fc.getDataAccesor().getClass());
        assertEquals(id, fc.getIdentificador());
        assertEquals(id, ((FeatureSchemaWithPK) fc.getFeatureSchema()).getIdLayer());
        List encontradas = fc.query(new Envelope(9, 12, 9, 12));
        assertEquals(1, encontradas.size());
        assertEquals("b", ((Feature) encontradas.get(0)).getAttribute("nombre"));
        assertEquals(2, fc.size());
        return fc;
    }

    @Test
    public void cadaEntradaDaSuColeccionPrecargada() throws Exception {
        CatalogoLocal local = new CatalogoLocal(catalogo);
        assertEquals("Catalogo de prueba", local.getDescription());
        assertEquals(5, local.getEntrys().size());
        FeatureCollectionOnDemand mysql = compruebaEntrada(local, "mysql", MySQL5DataAccesor.class, 11);
        compruebaEntrada(local, "postgis", PostGisDataAccesor.class, 12);
        // Hibernate21 lists nothing, so it has nothing to preload
        assertEquals(0, compruebaEntrada(local, "hibernate", Hibernate21DataAccesor.class, 13).getFeatures().size());
        assertEquals(2, compruebaEntrada(local, "demanda", ShapeFileOnDemandDataAccesor.class, 14).getFeatures().size());
        assertEquals(2, compruebaEntrada(local, "memoria", ShapeFileMemoryDataAccesor.class, 15).getFeatures().size());

        // preloaded: the rows gone from the table are still in the collection
        Connection con = MySQLConnectionPoolThreadSafe.getConnection("localhost", 3306, "test", "testuser", "");
        con.createStatement().execute("DELETE FROM coleccion_mysql");
        con.close();
        // Both the list and the envelope query still see the rows loaded before the DELETE.
        assertEquals(2, mysql.getFeatures().size());
        assertEquals(1, mysql.query(new Envelope(9, 12, 9, 12)).size());
    }

    @Test
    public void entradaSinDescripcion() throws Exception {
        // A second catalog in the same folder, reusing the definitions preparaDatos wrote.
        File fichero = new File(new File(catalogo).getParentFile(), "catalogo2.xml");
        escribe(fichero, "<catalogo><definitionFilePath directory='" + fichero.getParent() + "/'/>"
                + "<entry name='memoria' definition='memoria.xml'/>"
                + "<entry name='demanda' definition='demanda.xml'><description>d</description></entry></catalogo>");
        CatalogoLocal local = new CatalogoLocal(fichero.getPath());
        assertEquals(2, local.getEntrys().size());
        // The entry written without a description element gives a null description.
        assertNull(local.getEntry("memoria").getDescription());
    }

    @Test(expected = UnknownDataAccesorTypeException.class)
    public void tipoDesconocido() throws Exception {
        // A kind name that DataAccesorUtil does not know must throw
        // UnknownDataAccesorTypeException.
        DataAccesorUtil.createDataAccesor("Oracle9");
    }
}

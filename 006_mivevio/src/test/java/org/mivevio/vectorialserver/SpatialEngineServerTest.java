/*
 * Starts one SpatialEngineServer for the whole class and drives it through several kinds of
 * client. The server runs on a copy of the example configuration with puerto set to 0, so the
 * socket gets a free port, which is read back with getPuerto. The calles table is loaded into
 * PostGIS first. The clients are SpatialEngineConnection and its pool, a remote accessor that
 * DataAccesorUtil builds from a settings file with the server's port appended, and
 * FeatureCollectionOnDemand. After errors, cancels and early closes, several tests issue one more
 * command and compare its answer, showing that the connection is still in step. State shared by
 * the tests is the server, its port and the pool; connections are taken with create and returned
 * with libera.
 */
package org.mivevio.vectorialserver;

import static org.junit.Assert.*;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.swing.Timer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mivevio.core.dao.FeatureIterator;
import org.mivevio.core.dao.JumpDataAccesorIF;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.geometry.ByteRenderer;
import org.mivevio.core.jump.DataAccesorUtil;
import org.mivevio.core.util.NoDataAvailableException;

/**
 * The server started with the example configuration (servidor-ejemplo/: the shapefile "parcelas",
 * id 1, 25 squares of 40 units over 1000..1200 x 2800..3000, parcel n with ID n and NOMBRE
 * "parcela n"; the PostGIS table "calles", id 2, 3 lines), on a free port, and its clients.
 */
public class SpatialEngineServerTest {

    private static final int PARCELAS = 1;
    private static final int CALLES = 2;
    /**
     * The parcels form a 5 by 5 grid of 40-unit squares numbered by rows from the lower left, as
     * the point query for parcel 1 shows. So CAJA's x 1090..1150 meets columns 3 and 4, its y
     * 2810..2850 meets rows 1 and 2, giving 3, 4, 8 and 9.
     */
    private static final Envelope EXTENSION = new Envelope(1000, 1200, 2800, 3000);
    /** Meets parcels 3, 4, 8 and 9. */
    private static final Envelope CAJA = new Envelope(1090, 1150, 2810, 2850);

    private static SpatialEngineServer servidor;
    private static int puerto;

    @BeforeClass
    public static void arrancar() throws Exception {
        // calles.sql runs before the server starts, so layer 2 has its three lines when the server
        // opens it. try-with-resources closes the statement and connection.
        try (Connection bd = DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "testuser", "testuser");
             Statement st = bd.createStatement()) {
            st.execute(new String(Files.readAllBytes(Paths.get("servidor-ejemplo/calles.sql")), StandardCharsets.UTF_8));
        }
        Properties configuracion = new Properties();
        try (FileInputStream in = new FileInputStream("servidor-ejemplo/vectorialserver.properties")) {
            configuracion.load(in);
        }
        // Port 0 lets the socket take any free port, so parallel runs do not clash.
        configuracion.setProperty("puerto", "0");
        // arrancar takes a file path, so the edited configuration is stored in a temporary file
        // that is deleted when the JVM exits.
        File fichero = File.createTempFile("vectorialserver", ".properties");
        fichero.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(fichero)) {
            configuracion.store(out, null);
        }
        File settings = File.createTempFile("dataaccesor", ".properties");
        settings.deleteOnExit();
        Files.copy(Paths.get("servidor-ejemplo/dataaccesor.properties"), settings.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // DataAccesorUtil reads its layer settings from the file this property names. A copy is
        // used because the client layer is appended to it below.
        System.setProperty(DataAccesorUtil.SETTINGS_PROPERTY, settings.getPath());

        servidor = SpatialEngineServer.arrancar(fichero.getPath());
        // The server runs on a thread of its own so that this thread can connect to it as a
        // client.
        new Thread(servidor).start();
        puerto = servidor.getPuerto();
        // a client layer over this server, for DataAccesorUtil
        try (FileWriter w = new FileWriter(settings, true)) {
            // The leading newline starts a new line whatever the copied file ends with. The key
            // prefix parcelasRemotas is the name later passed to createDataAccesor.
            w.write("\nparcelasRemotas.kind=RemoteSdeServer\nparcelasRemotas.host=localhost\nparcelasRemotas.port=" + puerto + "\n");
        }
    }

    @AfterClass
    public static void parar() {
        // Clearing the property stops later test classes from picking up the temporary settings
        // file.
        System.clearProperty(DataAccesorUtil.SETTINGS_PROPERTY);
        servidor.close();
    }

    /**
     * The layer name and id 1 match those in the server configuration. lee and the remote accessor
     * build their features on this schema.
     */
    private static FeatureSchemaWithPK schemaParcelas() {
        FeatureSchemaWithPK schema = new FeatureSchemaWithPK();
        schema.setName("parcelas");
        schema.setIdLayer(PARCELAS);
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        schema.addAttribute("ID", AttributeType.INTEGER);
        schema.addAttribute("NOMBRE", AttributeType.STRING);
        schema.addAttribute("AREA", AttributeType.DOUBLE);
        return schema;
    }

    /** Reads a cursor to its end, telling the server to go on after every fetch. */
    private static List lee(SpatialEngineConnection c, Iterator cursor) throws Exception {
        // Each cursor item is a byte array, which ByteRenderer decodes into a new feature of the
        // parcels schema.
        FeatureSchema schema = schemaParcelas();
        List features = new ArrayList();
        while (cursor.hasNext()) {
            BasicFeature f = new BasicFeature(schema);
            ByteRenderer.featureFromBytes(f, (byte[]) cursor.next());
            features.add(f);
            // The call comes after every full fetch. With a fetch size of 10, 25 parcels trigger
            // it after the 10th and the 20th.
            if (features.size() % c.getFetchSize() == 0) c.cancelar(false);
        }
        return features;
    }

    /**
     * The TreeSet sorts and drops duplicates, so comparisons ignore order. Comparing its size with
     * the list size exposes repeats.
     */
    private static TreeSet ids(List features) {
        TreeSet ids = new TreeSet();
        for (Iterator it = features.iterator(); it.hasNext();)
            ids.add(((Feature) it.next()).getAttribute("ID"));
        return ids;
    }

    private static TreeSet ids(Integer... ids) {
        return new TreeSet(Arrays.asList(ids));
    }

    @Test
    public void everyClientCommand() throws Exception {
        SpatialEngineConnection c = SpatialEngineConnectionPool.create("localhost", puerto);
        // The envelope can be asked for by layer id or by layer name, with the same result.
        assertEquals(EXTENSION, c.getLayerEnvelope(PARCELAS));
        assertEquals(EXTENSION, c.getLayerEnvelope("parcelas"));
        assertEquals(25, c.getNumFeatures(PARCELAS));
        assertEquals(EXTENSION, c.getLayerEnvelope(CALLES));
        assertEquals(3, c.getNumFeatures(CALLES));

        List todas = lee(c, c.iteraAllFeatures(PARCELAS));
        assertEquals(25, todas.size());
        // 25 distinct IDs in 25 features shows that no parcel was sent twice across fetches.
        assertEquals(25, ids(todas).size());
        assertEquals(ids(3, 4, 8, 9), ids(lee(c, c.queryIterator(CAJA, PARCELAS))));
        assertEquals(ids(3, 4, 8, 9), ids(lee(c, c.query(CAJA, PARCELAS))));
        // The point lies inside the lower-left square, parcel 1.
        assertEquals(ids(1), ids(lee(c, c.queryIteratorByGeometry(new WKTReader().read("POINT(1010 2810)"), PARCELAS))));
        // The filter matches IDs 21 to 25 by number and parcel 3 by name.
        assertEquals(ids(3, 21, 22, 23, 24, 25),
                ids(lee(c, c.queryIterator("ID > 20 OR NOMBRE = 'parcela 3'", PARCELAS))));

        // updateFeatures has no answer; the next command still gets its own
        c.addAll(new Feature[0], PARCELAS);
        // The empty array changes nothing, so the count is still 25.
        assertEquals(25, c.getNumFeatures(PARCELAS));
        // libera returns the connection to the pool for the other tests.
        SpatialEngineConnectionPool.libera(c);
    }

    @Test
    public void cancelledCursorReleasesItsConnection() throws Exception {
        SpatialEngineConnection c = SpatialEngineConnectionPool.create("localhost", puerto);
        Iterator cursor = c.iteraAllFeatures(PARCELAS);
        // Exactly one fetch is read, so the cancel lands on a batch boundary.
        for (int i = 0; i < c.getFetchSize(); i++) {
            assertTrue(cursor.hasNext());
            cursor.next();
        }
        c.cancelar(true);
        assertFalse(cursor.hasNext());
        assertFalse("released to the pool (and taken again here)", c.isBlock());
        // A correct count right after the cancel shows that no leftover feature bytes were waiting
        // on the socket.
        assertEquals(25, c.getNumFeatures(PARCELAS));
        SpatialEngineConnectionPool.libera(c);
    }

    @Test
    public void remoteAccesorReadsAndUpdatesTheLayer() throws Exception {
        // The accessor is built from the parcelasRemotas entries that arrancar appended to the
        // settings file.
        JumpDataAccesorIF remoto = DataAccesorUtil.createDataAccesor("parcelasRemotas");
        remoto.setSchema(schemaParcelas());
        remoto.setEscalaMinima(0);
        remoto.setEscalaMaxima(1000);
        assertEquals(25, remoto.size());
        assertEquals(EXTENSION, remoto.getEnvelope());
        assertEquals(ids(3, 4, 8, 9), ids(remoto.query(CAJA)));

        List features = remoto.getFeatures();
        assertEquals(25, features.size());
        Feature septima = null;
        for (Iterator it = features.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            // equals(7) boxes 7 to an Integer, so this matches only when the ID attribute comes
            // back as an Integer.
            if (f.getAttribute("ID").equals(7)) septima = f;
        }
        septima.setAttribute("NOMBRE", "parcela cambiada");
        // update sends only parcel 7 back to the server. The change stays in the layer for the
        // rest of the class, and the other tests check only IDs and counts.
        remoto.update(septima);

        // The layer is read again from the server, so the loop checks what the server stored, not
        // the edited objects.
        List leidas = remoto.getFeatures();
        assertEquals(25, leidas.size());
        for (Iterator it = leidas.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            assertEquals(f.getAttribute("ID").equals(7) ? "parcela cambiada" : "parcela " + f.getAttribute("ID"),
                    f.getAttribute("NOMBRE"));
        }
    }

    /** A collection over the remote layer, iterated for one feature and closed: the connection is free and in step. */
    @Test
    public void closingAnUnfinishedIteratorReleasesItsConnection() throws Exception {
        // Taking and returning one connection leaves a known idle connection in the pool.
        // assertSame below shows that the closed iterator gave back that same one.
        SpatialEngineConnection libre = SpatialEngineConnectionPool.create("localhost", puerto);
        SpatialEngineConnectionPool.libera(libre);
        FeatureCollectionOnDemand fc = new FeatureCollectionOnDemand();
        // Nothing is loaded after setDataAccesor, so iterator() below reads through the accessor.
        fc.setDataAccesor(DataAccesorUtil.createDataAccesor("parcelasRemotas"));
        fc.getDataAccesor().setSchema(schemaParcelas());
        // After one feature, close ends the accessor's cursor without loading the collection.
        Iterator it = fc.iterator();
        assertTrue(it.hasNext());
        it.next();
        ((FeatureIterator) it).close();
        SpatialEngineConnection c = SpatialEngineConnectionPool.create("localhost", puerto);
        assertSame(libre, c);
        // A correct count on the reused connection shows the early close left it in step.
        assertEquals(25, c.getNumFeatures(PARCELAS));
        SpatialEngineConnectionPool.libera(c);
    }

    @Test
    public void nonBlockingReadWithoutDataWaits() throws Exception {
        // A local listening channel with a client connected but never writing gives a socket that
        // has no data to read.
        try (ServerSocketChannel escucha = ServerSocketChannel.open().bind(new InetSocketAddress("localhost", 0));
             SocketChannel cliente = SocketChannel.open(escucha.getLocalAddress())) {
            SpatialEngineSocket socket = new SpatialEngineSocket(escucha.accept().socket(), false);
            try {
                socket.readChars();
                fail("no data yet");
            } catch (NoDataAvailableException esperada) {
            }
            // Having no data is not an error: estado stays SDE_ok.
            assertEquals(SpatialEngineProtocol.SDE_ok, socket.estado);
        }
    }

    @Test
    public void unknownLayer() throws Exception {
        // This connection is opened directly instead of through the pool, and it is closed at the
        // end.
        SpatialEngineConnection c = new SpatialEngineConnection("localhost", puerto);
        // Unknown layer 99 gives -1 as its count, an empty cursor and a null envelope.
        assertEquals(-1, c.getNumFeatures(99));
        assertFalse(c.iteraAllFeatures(99).hasNext());
        assertNull(c.getLayerEnvelope(99));
        // the error answer leaves the connection ready for the next command
        assertEquals(25, lee(c, c.iteraAllFeatures(PARCELAS)).size());
        c.close();
    }

    @Test
    public void idleConnectionIsDropped() throws Exception {
        SpatialEngineConnection c = SpatialEngineConnectionPool.create("localhost", puerto);
        // The private timer is reached by reflection and its delay cut to 100 ms, so the idle drop
        // happens within the test.
        Field campo = SpatialEngineConnection.class.getDeclaredField("timer");
        campo.setAccessible(true);
        ((Timer) campo.get(c)).setInitialDelay(100);
        SpatialEngineConnectionPool.libera(c);
        // Polls at most 100 times at 50 ms, about five seconds, until the socket is closed.
        for (int i = 0; i < 100 && !c.getSdeSocket().isClosed(); i++) Thread.sleep(50);
        assertTrue(c.getSdeSocket().isClosed());
        SpatialEngineConnection otra = SpatialEngineConnectionPool.create("localhost", puerto);
        // A dropped connection is not handed out again, so create makes a new one.
        assertNotSame(c, otra);
        SpatialEngineConnectionPool.libera(otra);
    }
}

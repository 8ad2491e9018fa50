/*
 * Tests the image accessors on a synthetic coverage. Before each test, two PNGs with world files
 * are written into a temporary folder. A window is read either directly through the ECW accessor
 * or through a vectorial server on its own thread using the TCP accessor. Every output pixel is
 * then compared with the colour the generator put there. The server and its connection are kept in
 * fields only so that the After method can close them whichever test opened them.
 */
package org.mivevio.core.coverage;

import static org.junit.Assert.*;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mivevio.vectorialserver.RepositorioGridCoverage;
import org.mivevio.vectorialserver.SpatialEngineConnection;
import org.mivevio.vectorialserver.SpatialEngineServer;

/**
 * Windows of a known image (100x100 cells of 2 units, world 1000..1200 x 2800..3000; cell
 * (col,row) has red 2*col and green 2*row) through the ECW accessor, and through the TCP accessor
 * from a vectorial server that serves it as coverage 7 (JPEG, so compared within a tolerance).
 */
public class CoverageTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private String rgb;
    private String gris;
    private SpatialEngineServer servidor;
    private SpatialEngineConnection conexion;

    /** The window x 1040..1140, y 2840..2940 at the image's resolution: cells 20.., rows 30.. */
    private static final Envelope VENTANA = new Envelope(1040, 1140, 2840, 2940);

    @Before
    public void imagenes() throws Exception {
        rgb = imagen("rgb.png", false);
        gris = imagen("gris.png", true);
    }

    @After
    public void cerrar() {
        if (conexion != null) conexion.close();
        if (servidor != null) servidor.close();
    }

    private TCPImageDataAccesor remoto() throws Exception {
        RepositorioGridCoverage coverages = new RepositorioGridCoverage();
        // The server side reads the same rgb image through an ECW accessor and serves it under id
        // 7, so the TCP accessor must ask for that id.
        coverages.addCoverage(new GridCoverage(7, earthImage(new ECWImageDataAccesor(rgb, "RGB"))));
        // Port 0 is passed, and the port actually in use is read back through getPuerto for the
        // client connection.
        servidor = new SpatialEngineServer(0, coverages);
        // The server runs on its own thread so that the test thread can connect to it and send
        // requests.
        new Thread(servidor).start();
        conexion = new SpatialEngineConnection("localhost", servidor.getPuerto());
        return new TCPImageDataAccesor(7, conexion);
    }

    /** Writes the image and its world file; returns the image path. */
    private String imagen(String nombre, boolean gris) throws Exception {
        BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 100; y++)
            for (int x = 0; x < 100; x++)
                img.setRGB(x, y, gris ? 0x010101 * (2 * x) : (2 * x) << 16 | (2 * y) << 8);
        File f = new File(tmp.getRoot(), nombre);
        ImageIO.write(img, "png", f);
        try (FileWriter w = new FileWriter(new File(tmp.getRoot(), nombre.replace(".png", ".pgw")))) {
            // The world file gives 2-unit cells, a y step of -2 because rows go downward, and
            // (1001, 2999) as the centre of the top-left cell. The corner is therefore (1000,
            // 3000) and the image covers 1000..1200 by 2800..3000.
            w.write("2\n0\n0\n-2\n1001\n2999\n");
        }
        return f.getPath();
    }

    /** Counts pixels of a VENTANA image (50x50) off the source by more than tolerancia. */
    private static int distintos(BufferedImage out, boolean gris, int tolerancia) {
        int malos = 0;
        for (int j = 0; j < 50; j++)
            for (int i = 0; i < 50; i++) {
                int v = out.getRGB(i, j);
                // The window starts at x 1040 and top y 2940. At 2 units per cell that is column
                // (1040-1000)/2 = 20 and row (3000-2940)/2 = 30, and 50 pixels over 100 units keep
                // exactly one pixel per cell.
                int col = 20 + i, row = 30 + j;
                int r = v >> 16 & 0xFF, g = v >> 8 & 0xFF;
                // Only red and green are checked. In the grey image, green follows the column like
                // red does, so it is compared with 2*col instead of 2*row.
                if (Math.abs(r - 2 * col) > tolerancia || Math.abs(g - (gris ? 2 * col : 2 * row)) > tolerancia)
                    malos++;
            }
        return malos;
    }

    private static EarthImage earthImage(ImageDataAccesor accesor) {
        EarthImage imagen = new EarthImage();
        imagen.setDataAccesor(accesor);
        return imagen;
    }

    @Test
    public void ecwWindowRgbAndGray() throws Exception {
        EarthImage imagen = earthImage(new ECWImageDataAccesor(rgb, "RGB"));
        // The domain is the full extent worked out from the world file, not the requested window.
        assertEquals(new Envelope(1000, 1200, 2800, 3000), imagen.domain());
        BufferedImage out = imagen.getImage(50, 50, VENTANA);
        assertEquals(50, out.getWidth());
        assertEquals(50, out.getHeight());
        assertEquals(0, distintos(out, false, 0));

        out = earthImage(new ECWImageDataAccesor(gris, "GS")).getImage(50, 50, VENTANA);
        assertEquals(BufferedImage.TYPE_BYTE_GRAY, out.getType());
        // The grey image is compared within 2 levels, while the rgb window above must match
        // exactly.
        assertEquals(0, distintos(out, true, 2));
    }

    @Test
    public void ecwWindowOutsideTheCoverage() {
        ECWImageDataAccesor accesor = new ECWImageDataAccesor(rgb, "RGB");
        // The envelope 0..100 does not overlap the 1000..1200 extent at all, and for that case the
        // accessor returns null rather than an image.
        assertNull(accesor.getImagen(new Envelope(0, 100, 0, 100), 50, 50));
    }

    /** Every 1000th call reopens the file, and must still read its window. */
    @Test
    public void ecwReopenEveryThousandCalls() {
        ECWImageDataAccesor accesor = new ECWImageDataAccesor(rgb, "RGB");
        // Exactly MAXIMO_PETICIONES_ANTES_CERRAR calls are made on one accessor, so the last call
        // reaches the reopening count. Each call asks for 2x2 pixels of the top-left 4x4 units.
        for (int i = 1; i <= ECWImageDataAccesor.MAXIMO_PETICIONES_ANTES_CERRAR; i++)
            assertNotNull("call " + i, accesor.getImagen(new Envelope(1000, 1004, 2996, 3000), 2, 2));
    }

    @Test
    public void tcpWindowFromTheServer() throws Exception {
        EarthImage imagen = earthImage(remoto());
        assertEquals(new Envelope(1000, 1200, 2800, 3000), imagen.domain());
        BufferedImage out = imagen.getImage(50, 50, VENTANA);
        assertEquals(50, out.getWidth());
        assertEquals(50, out.getHeight());
        // A tolerance of 12 allows for the loss from the JPEG encoding on the wire.
        assertEquals(0, distintos(out, false, 12));
        // the stream stays aligned after the image
        assertEquals(new Envelope(1000, 1200, 2800, 3000), conexion.getCoverageEnvelope(7));
    }

    @Test
    public void tcpWindowOutsideTheCoverage() throws Exception {
        TCPImageDataAccesor accesor = remoto();
        assertNull(accesor.getImagen(new Envelope(0, 100, 0, 100), 50, 50));
        // A request that misses must leave the connection usable: the next request on the same
        // accessor and connection still gets an image.
        assertNotNull(accesor.getImagen(VENTANA, 50, 50));
    }
}

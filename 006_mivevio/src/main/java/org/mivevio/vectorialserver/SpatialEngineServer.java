/*
 * Loads the configuration, the feature collections and the coverages, then opens the listening
 * port. It accepts connections on the calling thread and hands each one to an AtencionCliente on
 * its own daemon thread. Feature collections live in the static RepositorioFeatureCollection,
 * while the coverage repository is passed to every handler. Calling close from another thread ends
 * the accept loop.
 */
package org.mivevio.vectorialserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;
import java.util.Properties;

import org.mivevio.core.coverage.ECWImageDataAccesor;
import org.mivevio.core.coverage.EarthImage;
import org.mivevio.core.coverage.GridCoverage;
import org.mivevio.core.coverage.GridCoverageRepositoryIF;

/**
 * Servidor vectorial de S&IG: sirve los datasets de RepositorioFeatureCollection y los coverages
 * de un GridCoverageRepositoryIF a los clientes SpatialEngineConnection. Cada socket aceptado se
 * envuelve en un SpatialEngineSocket y se atiende en su propio hilo (AtencionCliente).
 * <p>
 * Arranque: {@code SpatialEngineServer [fichero de configuracion]} (por defecto
 * vectorialserver.properties), con las claves
 * <ul>
 * <li>{@code puerto}: puerto de escucha;</li>
 * <li>{@code featureCollections}: el XML que carga RepositorioFeatureCollection;</li>
 * <li>{@code coverage.<id>=<ruta de la imagen>,<RGB|GS>}: un coverage por clave, leido con
 * ECWImageDataAccesor.</li>
 * </ul>
 */
public class SpatialEngineServer implements Runnable {

    private ServerSocket serverSocket;

    private GridCoverageRepositoryIF coverages;

    /**
     * Abre el puerto (0 elige uno libre); los datasets se leen de RepositorioFeatureCollection.
     */
    public SpatialEngineServer(int puerto, GridCoverageRepositoryIF coverages) throws IOException {
        this.serverSocket = new ServerSocket(puerto);
        this.coverages = coverages;
    }

    public int getPuerto() {
        return serverSocket.getLocalPort();
    }

    /**
     * Acepta conexiones hasta que se cierra el servidor.
     */
    public void run() {
        // Calling close from another thread makes accept throw; the check below keeps that
        // expected exception from being printed, and this condition then ends the loop.
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread hilo = new Thread(new AtencionCliente(new SpatialEngineSocket(socket, true), coverages),
                        "AtencionCliente " + socket.getRemoteSocketAddress());
                // Daemon threads do not keep the JVM alive once the non-daemon threads have
                // finished.
                hilo.setDaemon(true);
                hilo.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    e.printStackTrace();
                }
            } catch (SDEException e) {
                // A connection that fails while its socket is wrapped is reported and dropped, and
                // accepting continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Deja de aceptar conexiones; las abiertas siguen hasta que su cliente las cierra.
     */
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Carga los coverages de las claves coverage.&lt;id&gt; de la configuracion.
     */
    static RepositorioGridCoverage cargarCoverages(Properties configuracion) {
        RepositorioGridCoverage repositorio = new RepositorioGridCoverage();
        for (Iterator it = configuracion.stringPropertyNames().iterator(); it.hasNext();) {
            String clave = (String) it.next();
            // Keys outside the coverage. prefix, such as puerto, belong to other settings.
            if (!clave.startsWith("coverage.")) {
                continue;
            }
            // "coverage.12" gives id 12; a non-numeric suffix throws NumberFormatException and
            // aborts startup.
            long id = Long.parseLong(clave.substring("coverage.".length()).trim());
            String[] valor = configuracion.getProperty(clave).split(",");
            // "fotos/a.ecw, GS" gives the path fotos/a.ecw and the type GS. Without a comma the
            // type is RGB, and fields after the second are ignored.
            String tipo = valor.length > 1 ? valor[1].trim() : "RGB";
            ECWImageDataAccesor accesor = new ECWImageDataAccesor(valor[0].trim(), tipo);
            EarthImage imagen = new EarthImage();
            try {
                imagen.setDataAccesor(accesor);
            } catch (RuntimeException e) {
                // the accessor could not open its image, so it has no envelope
                System.err.println("No se puede servir el coverage " + id + " de " + valor[0]);
                continue;
            }
            // Only coverages whose accessor setDataAccesor accepted reach the repository.
            repositorio.addCoverage(new GridCoverage(id, imagen));
            System.out.println("Anadimos el coverage de id=" + id + " de " + valor[0]);
        }
        return repositorio;
    }

    /**
     * Carga los datasets y los coverages del fichero de configuracion y abre el puerto; run()
     * empieza a atender.
     */
    public static SpatialEngineServer arrancar(String rutaConfiguracion) throws IOException {
        Properties configuracion = new Properties();
        FileInputStream fichero = new FileInputStream(rutaConfiguracion);
        try {
            configuracion.load(fichero);
        } finally {
            fichero.close();
        }
        // If the featureCollections key is missing, getProperty gives null and the FileInputStream
        // constructor throws NullPointerException, before any port is opened.
        FileInputStream featureCollections = new FileInputStream(configuracion.getProperty("featureCollections"));
        try {
            // Datasets are loaded before the port opens, so the first client already finds them.
            RepositorioFeatureCollection.cargarFeatureCollections(featureCollections);
        } finally {
            featureCollections.close();
        }
        RepositorioGridCoverage coverages = cargarCoverages(configuracion);
        // The port is opened last, after both repositories are loaded; a missing puerto key throws
        // before that point.
        return new SpatialEngineServer(Integer.parseInt(configuracion.getProperty("puerto").trim()), coverages);
    }

    public static void main(String[] args) throws IOException {
        SpatialEngineServer servidor = arrancar(args.length > 0 ? args[0] : "vectorialserver.properties");
        System.out.println("Servidor vectorial en el puerto " + servidor.getPuerto() + " con "
                + RepositorioFeatureCollection.getNumFeatureCollections() + " datasets");
        // run executes on the main thread, so main does not return while the server is accepting
        // connections.
        servidor.run();
    }
}

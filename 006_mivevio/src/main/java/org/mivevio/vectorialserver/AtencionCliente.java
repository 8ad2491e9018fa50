/*
 * Serves one client connection in a loop. Each request is a command name plus a parameter map;
 * atiende dispatches it to a handler that writes its reply to the socket, and run then flushes.
 * Layers come from RepositorioFeatureCollection by id or by name, and coverages come from the
 * repository passed in. Queries build a list of features and hand it to enviaCursor, which streams
 * them in batches and reads the client's cancel flag between batches. Updates and whole-layer
 * copies both lock on the collection object, so the two cannot interleave.
 */
package org.mivevio.vectorialserver;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;

import org.mivevio.core.coverage.GridCoverage;
import org.mivevio.core.coverage.GridCoverageRepositoryIF;
import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.feature.FeatureCollectionOnDemand;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.geometry.ByteRenderer;

/**
 * Atiende una conexion con un cliente SpatialEngineConnection hasta que este la cierra: lee cada
 * comando (su nombre, el numero de parametros y cada parametro "nombre=valor") y responde en el
 * formato que el cliente espera.
 */
class AtencionCliente implements Runnable {

    private SpatialEngineSocket socket;

    private GridCoverageRepositoryIF coverages;

    AtencionCliente(SpatialEngineSocket socket, GridCoverageRepositoryIF coverages) {
        this.socket = socket;
        this.coverages = coverages;
    }

    public void run() {
        try {
            // The loop has no normal exit and runs until a read or a handler throws. Each request
            // ends with a flush, so the reply leaves before the next command is read.
            while (true) {
                String comando = socket.readString();
                HashMap parametros = leeParametros();
                atiende(comando, parametros);
                socket.flush();
            }
        } catch (SDEException e) {
            // fin de la conexion: el cliente la ha cerrado o ha roto el protocolo
            if (socket.estado != SpatialEngineProtocol.SDE_err) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including unchecked exceptions from a handler such as a
            // malformed number parameter, so the socket is closed in all cases.
            socket.close();
        }
    }

    /**
     * Los parametros llegan como array de chars, salvo los de queryIteratorGeometry, que el
     * cliente manda como string: se mira la etiqueta antes de leer.
     */
    private HashMap leeParametros() throws IOException {
        HashMap parametros = new HashMap();
        int numParametros = socket.readInt();
        InputStream in = (InputStream) socket.getInputStream();
        for (int i = 0; i < numParametros; i++) {
            // Peeks at the tag byte: mark with a limit of 1, then reset, rewinds the stream so the
            // chosen reader still sees the tag. This needs the socket's input stream to support
            // mark.
            in.mark(1);
            int etiqueta = in.read();
            in.reset();
            String parametro = ((byte) etiqueta == SpatialEngineProtocol.SDEString) ? socket.readString() : socket.readChars();
            // A null parameter is skipped but still counts toward numParametros.
            if (parametro == null) {
                continue;
            }
            // The split is at the first '=', so "sqlWhere=a = 1" gives key sqlWhere and value "a =
            // 1". Entries without '=' or with an empty name are dropped, and a repeated name keeps
            // its last value.
            int igual = parametro.indexOf('=');
            if (igual > 0) {
                parametros.put(parametro.substring(0, igual), parametro.substring(igual + 1));
            }
        }
        return parametros;
    }

    private void atiende(String comando, HashMap p) throws IOException {
        // Each branch writes only the reply for its command. UPDATE_FEATURES and unknown commands
        // write nothing, so the flush in run sends nothing for them.
        if (SpatialEngineConnection.GET_LAYER_ENVELOPE.equals(comando)) {
            FeatureCollection fc = coleccion(p);
            enviaEnvelope(fc == null ? null : fc.getEnvelope());
        } else if (SpatialEngineConnection.GET_LAYER_ENVELOPE_BY_NAME.equals(comando)) {
            // This lookup is by layer name, not by idLayer.
            FeatureCollection fc = RepositorioFeatureCollection.getFeatureCollection((String) p.get("nameLayer"));
            enviaEnvelope(fc == null ? null : fc.getEnvelope());
        } else if (SpatialEngineConnection.GET_ENVELOPE_OF_COVERAGE.equals(comando)) {
            GridCoverage coverage = coverages.getCoverage(entero(p, "idLayer"));
            enviaEnvelope(coverage == null ? null : coverage.getEnvelope());
        } else if (SpatialEngineConnection.GET_COVERAGE_BY_ENVELOPE.equals(comando)) {
            enviaImagen(coverages.getCoverage(entero(p, "idLayer")), envelope(p),
                    (int) entero(p, "width"), (int) entero(p, "height"));
        } else if (SpatialEngineConnection.GET_NUM_FEATURES.equals(comando)) {
            FeatureCollection fc = coleccion(p);
            // A reply of -1 marks an unknown layer id.
            socket.writeInt(fc == null ? -1 : fc.size());
        } else if (SpatialEngineConnection.QUERY_ENVELOPE.equals(comando)
                || SpatialEngineConnection.QUERY_ITERATOR_ENVELOPE.equals(comando)) {
            FeatureCollection fc = coleccion(p);
            // Both envelope commands run the same bounding-box query. An unknown layer still gets
            // a cursor, made of only the closing empty binary.
            enviaCursor(fc == null ? new ArrayList() : fc.query(envelope(p)), p);
        } else if (SpatialEngineConnection.QUERY_ITERATOR_GEOMETRY.equals(comando)) {
            // An unknown layer or a bad geometry gives an empty list rather than an error, so the
            // client still receives a complete cursor.
            enviaCursor(intersecan(coleccion(p), (String) p.get("geometry")), p);
        } else if (SpatialEngineConnection.QUERY_ITERATOR_SQL.equals(comando)) {
            enviaCursor(cumplen(coleccion(p), (String) p.get("sqlWhere")), p);
        } else if (SpatialEngineConnection.ITERA_ALL.equals(comando)) {
            FeatureCollection fc = coleccion(p);
            enviaCursor(fc == null ? new ArrayList() : todos(fc), p);
        } else if (SpatialEngineConnection.UPDATE_SINGLE_FEATURE.equals(comando)) {
            // Replies with the gid, or with -1 for an unknown layer.
            socket.writeInt(actualiza(coleccion(p), (String) p.get("feature")));
        } else if (SpatialEngineConnection.UPDATE_FEATURES.equals(comando)) {
            // el cliente solo manda el comando: ni features ni espera respuesta
        } else {
            System.err.println("Comando desconocido " + comando + " de " + socket.getRemoteStrAddress());
        }
    }

    private FeatureCollection coleccion(HashMap p) {
        return RepositorioFeatureCollection.getFeatureCollection(entero(p, "idLayer"));
    }

    /**
     * Values arrive as text, and trim allows padding around them. A missing parameter makes trim
     * throw NullPointerException, and a non-number throws NumberFormatException. Neither is caught
     * in this class, so the connection ends through run's finally.
     */
    private static long entero(HashMap p, String nombre) {
        return Long.parseLong(((String) p.get(nombre)).trim());
    }

    private static double real(HashMap p, String nombre) {
        return Double.parseDouble(((String) p.get(nombre)).trim());
    }

    private static Envelope envelope(HashMap p) {
        // JTS Envelope takes x1, x2, y1, y2 and orders each pair itself, so xMin=5 with xMax=1
        // still gives a box from 1 to 5.
        return new Envelope(real(p, "xMin"), real(p, "xMax"), real(p, "yMin"), real(p, "yMax"));
    }

    /**
     * Cuatro doubles: minX, minY, maxX, maxY. Sin envelope (layer desconocido o vacio) se manda
     * un EOT, que el cliente lee como error y le da null.
     */
    private void enviaEnvelope(Envelope envelope) {
        // isNull covers an envelope with no extent, such as the envelope of an empty collection.
        if (envelope == null || envelope.isNull()) {
            socket.writeEOT();
            return;
        }
        socket.writeDouble(envelope.getMinX());
        socket.writeDouble(envelope.getMinY());
        socket.writeDouble(envelope.getMaxX());
        socket.writeDouble(envelope.getMaxY());
    }

    /**
     * Un binario por feature; tras cada fetch features el cliente dice si cancela. Un binario
     * vacio cierra el cursor.
     */
    private void enviaCursor(List features, HashMap p) throws IOException {
        // With fetch=2 and five features, the client is asked after the 2nd and the 4th feature. A
        // fetch of 0 or less never pauses and sends everything before the terminator. The default
        // applies only when no fetch parameter arrived.
        int fetch = p.containsKey("fetch") ? (int) entero(p, "fetch") : SpatialEngineConnection.DEFAULT_FETCH_SIZE;
        int enviados = 0;
        for (Iterator it = features.iterator(); it.hasNext();) {
            socket.writeBinary(ByteRenderer.featureToBytes((BasicFeature) it.next()));
            enviados++;
            // The flush must come before the read so the client has the whole batch before it
            // answers; a reply of true stops sending.
            if (fetch > 0 && enviados % fetch == 0) {
                socket.flush();
                if (socket.readBoolean()) {
                    break;
                }
            }
        }
        // Sent after a complete list and after a cancel alike, so the client sees the end of the
        // cursor in both cases.
        socket.writeBinary(null);
    }

    /**
     * Copia de todos los features; la coleccion se recorre entera, asi que sus iteradores se
     * cierran aunque el cliente cancele.
     */
    private static List todos(FeatureCollection fc) {
        // Uses the same lock as actualiza, so the copy cannot interleave with an update; the
        // features are then sent from the copy, outside the lock.
        synchronized (fc) {
            return new ArrayList(fc.getFeatures());
        }
    }

    private static List intersecan(FeatureCollection fc, String wkt) {
        List solucion = new ArrayList();
        if (fc == null) {
            return solucion;
        }
        Geometry geometria;
        try {
            geometria = new WKTReader().read(wkt);
        } catch (ParseException e) {
            System.err.println("Geometria no valida: " + wkt);
            return solucion;
        }
        // The envelope query narrows the layer to features whose boxes overlap; the exact
        // intersects test then drops those that only share a box. Features without a geometry are
        // skipped.
        for (Iterator it = fc.query(geometria.getEnvelopeInternal()).iterator(); it.hasNext();) {
            Feature feature = (Feature) it.next();
            if (feature.getGeometry() != null && feature.getGeometry().intersects(geometria)) {
                solucion.add(feature);
            }
        }
        return solucion;
    }

    private static List cumplen(FeatureCollection fc, String where) {
        List solucion = new ArrayList();
        if (fc == null) {
            return solucion;
        }
        CondicionSQL condicion;
        try {
            condicion = new CondicionSQL(where, fc.getFeatureSchema());
        } catch (IllegalArgumentException e) {
            System.err.println("Condicion SQL no valida: " + e.getMessage());
            return solucion;
        }
        // Filters a locked copy, so the collection itself is not iterated while actualiza changes
        // it from another thread.
        for (Iterator it = todos(fc).iterator(); it.hasNext();) {
            Feature feature = (Feature) it.next();
            if (condicion.cumple(feature)) {
                solucion.add(feature);
            }
        }
        return solucion;
    }

    /**
     * El feature llega en Base64 (con saltos de linea) de ByteRenderer.featureToBytes. Se
     * actualiza el que tiene su ID, o se anade si no hay ninguno; en una coleccion bajo demanda
     * se guarda con su data accesor. Devuelve el gid, o -1 si el layer no existe.
     */
    private static int actualiza(FeatureCollection fc, String featureBase64) throws IOException {
        if (fc == null) {
            return -1;
        }
        // The MIME decoder ignores the line breaks in the client's Base64.
        byte[] bytes = Base64.getMimeDecoder().decode(featureBase64);
        FeatureSchema schema = fc.getFeatureSchema();
        BasicFeature nuevo;
        // A schema with a primary key needs a BasicFeatureWithPK carrying the schema's key type;
        // any other schema gets a plain BasicFeature.
        if (schema instanceof FeatureSchemaWithPK) {
            BasicFeatureWithPK conClave = new BasicFeatureWithPK(schema);
            ByteRenderer.featureFromBytes(conClave, bytes);
            conClave.setPkType(((FeatureSchemaWithPK) schema).getPrimaryKeyType());
            nuevo = conClave;
        } else {
            nuevo = new BasicFeature(schema);
            ByteRenderer.featureFromBytes(nuevo, bytes);
        }
        // Decoding happens before the lock is taken. The search and the replacement run under it,
        // so two updates of one ID cannot interleave.
        synchronized (fc) {
            Feature actual = null;
            for (Iterator it = fc.iterator(); it.hasNext();) {
                Feature feature = (Feature) it.next();
                // IDs are compared as numbers; if several features match, the last one found is
                // used.
                if (feature.getID() == nuevo.getID()) {
                    actual = feature;
                }
            }
            // On-demand collections save through the data accessor and only refresh the attributes
            // of the loaded copy. Other collections swap the old feature for the new object, or
            // just add the new one when none matched.
            if (fc instanceof FeatureCollectionOnDemand) {
                ((FeatureCollectionOnDemand) fc).getDataAccesor().update(nuevo);
                if (actual != null) {
                    actual.setAttributes(nuevo.getAttributes());
                }
            } else {
                if (actual != null) {
                    fc.remove(actual);
                }
                fc.add(nuevo);
            }
        }
        return nuevo.getID();
    }

    /**
     * Un booleano; si es true le sigue la imagen en JPEG, sin etiqueta.
     */
    private void enviaImagen(GridCoverage coverage, Envelope envelope, int anchura, int altura) throws IOException {
        byte[] jpeg = null;
        if (coverage != null) {
            // null fuera del coverage o con un tamano no positivo
            BufferedImage imagen = coverage.getBufferedImage(anchura, altura, envelope);
            if (imagen != null) {
                jpeg = aJPEG(imagen);
            }
        }
        socket.writeBoolean(jpeg != null);
        if (jpeg != null) {
            socket.getOutputStream().write(jpeg);
        }
    }

    private static byte[] aJPEG(BufferedImage imagen) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // ImageIO.write returns false when no installed writer handles this image as "jpg";
        // enviaImagen then answers false.
        if (!ImageIO.write(imagen, "jpg", bytes)) {
            return null;
        }
        return bytes.toByteArray();
    }
}

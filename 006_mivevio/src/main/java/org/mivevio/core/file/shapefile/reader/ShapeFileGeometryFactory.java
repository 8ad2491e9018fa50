/*
 * Turns the bytes of one shapefile record into a JTS geometry. createGeometry reads the type code,
 * maps it through TiposPredefinidosShape and picks a branch: an empty collection for the null
 * shape, a point, a multipoint, or lines and polygons built from a part index array.
 * leeCoordenadas decodes the coordinate block that the multi-coordinate types share. creaPoligono
 * sorts polygon rings into shells and holes by nesting, using contiene. One shared instance is
 * used, and its own GeometryFactory serves only the two-argument call.
 */
package org.mivevio.core.file.shapefile.reader;

import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.algorithm.RayCrossingCounter;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Location;
import com.vividsolutions.jts.geom.Polygon;

import java.util.ArrayList;

import org.mivevio.core.file.shapefile.ByteUtils;

/**
 *
 * ShapeFileGeometryFactory. Construye la geometr&iacute;a jts a partir de los bytes
 * de un registro de un archivo shapefile (little-endian: tipo, caja, partes y puntos),
 * el mismo formato que escriben las clases ShapeFromJTS.
 */
public class ShapeFileGeometryFactory {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static ShapeFileGeometryFactory instance = new ShapeFileGeometryFactory();

    private GeometryFactory geometryFactory = new GeometryFactory();

    private ShapeFileGeometryFactory() {
    }

    public static ShapeFileGeometryFactory getInstance() {
        return instance;
    }

    /**
     *
     * createGeometry.
     *
     * @param data bytes del registro
     * @param conCabecera true si los datos empiezan con la cabecera de 8 bytes del registro
     *        (n&uacute;mero y longitud), false si son s&oacute;lo el contenido
     * @return Geometry (una colecci&oacute;n vac&iacute;a para el tipo nulo)
     */
    public Geometry createGeometry(byte[] data, boolean conCabecera) {
        return createGeometry(data, conCabecera, geometryFactory);
    }

    /**
     * Igual que createGeometry(byte[], boolean) pero con la factor&iacute;a jts dada.
     *
     * @throws IllegalArgumentException si el tipo de shape no est&aacute; soportado
     */
    public Geometry createGeometry(byte[] data, boolean conCabecera, GeometryFactory gf) {
        // The 8-byte record header holds the record number and length, which decoding does not
        // need, so it is skipped.
        int base = conCabecera ? 8 : 0;
        // Los lectores "Big" de ByteUtils leen en little-endian
        int idType = ByteUtils.obtenerEnteroBig(data, base);
        // An unknown code gives null here, which matches none of the branches below and ends in
        // IllegalArgumentException.
        TiposPredefinidosShape tipo = TiposPredefinidosShape.fromIdType(idType);
        // Z values are read only for the Z types; the measure values of the M types are never
        // read.
        boolean conZ = tipo == TiposPredefinidosShape.POINTZ || tipo == TiposPredefinidosShape.MULTIPOINTZ
                || tipo == TiposPredefinidosShape.POLYLINEZ || tipo == TiposPredefinidosShape.POLYGONZ;

        if (tipo == TiposPredefinidosShape.NULL) {
            return gf.createGeometryCollection(new Geometry[0]);
        }
        if (tipo == TiposPredefinidosShape.POINT || tipo == TiposPredefinidosShape.POINTZ
                || tipo == TiposPredefinidosShape.POINTM) {
            // x and y follow the 4-byte type code, and for POINTZ the z follows them at offset 20.
            Coordinate c = new Coordinate(ByteUtils.obtenerDoubleBig(data, base + 4),
                    ByteUtils.obtenerDoubleBig(data, base + 12));
            if (conZ) {
                c.z = ByteUtils.obtenerDoubleBig(data, base + 20);
            }
            return gf.createPoint(c);
        }
        if (tipo == TiposPredefinidosShape.MULTIPOINT || tipo == TiposPredefinidosShape.MULTIPOINTZ
                || tipo == TiposPredefinidosShape.MULTIPOINTM) {
            // Multi-coordinate shapes put a 32-byte bounding box after the type code, so their
            // counts start at offset 36; the box itself is never read.
            int numPuntos = ByteUtils.obtenerEnteroBig(data, base + 36);
            return gf.createMultiPoint(leeCoordenadas(data, base + 40, numPuntos, conZ));
        }
        boolean esLinea = tipo == TiposPredefinidosShape.POLYLINE || tipo == TiposPredefinidosShape.POLYLINEZ
                || tipo == TiposPredefinidosShape.POLYLINEM;
        boolean esPoligono = tipo == TiposPredefinidosShape.POLYGON || tipo == TiposPredefinidosShape.POLYGONZ
                || tipo == TiposPredefinidosShape.POLYGONM;
        if (!esLinea && !esPoligono) {
            throw new IllegalArgumentException("Tipo de shape no soportado: " + idType);
        }
        int numPartes = ByteUtils.obtenerEnteroBig(data, base + 36);
        int numPuntos = ByteUtils.obtenerEnteroBig(data, base + 40);
        // The part index array takes 4 bytes per part from offset 44, so the points begin after
        // it; with 2 parts they start at 44 + 8 = 52.
        Coordinate[] puntos = leeCoordenadas(data, base + 44 + 4 * numPartes, numPuntos, conZ);
        // Cada parte va desde su indice hasta el de la siguiente
        Coordinate[][] partes = new Coordinate[numPartes][];
        for (int i = 0; i < numPartes; i++) {
            int desde = ByteUtils.obtenerEnteroBig(data, base + 44 + 4 * i);
            // Indices 0 and 4 with 7 points give part 0 the points 0 to 3 and part 1 the points 4
            // to 6; the last part always ends at numPuntos.
            int hasta = (i + 1 < numPartes) ? ByteUtils.obtenerEnteroBig(data, base + 48 + 4 * i) : numPuntos;
            partes[i] = new Coordinate[hasta - desde];
            System.arraycopy(puntos, desde, partes[i], 0, hasta - desde);
        }
        if (esLinea) {
            LineString[] lineas = new LineString[numPartes];
            for (int i = 0; i < numPartes; i++) {
                lineas[i] = gf.createLineString(partes[i]);
            }
            // A single part stays a LineString instead of becoming a one-element MultiLineString.
            return lineas.length == 1 ? (Geometry) lineas[0] : gf.createMultiLineString(lineas);
        }
        return creaPoligono(partes, gf);
    }

    /** Lee numPuntos pares x,y desde offset; con z, las z van tras el rango z que sigue a los puntos. */
    private static Coordinate[] leeCoordenadas(byte[] data, int offset, int numPuntos, boolean conZ) {
        Coordinate[] coords = new Coordinate[numPuntos];
        // The z values follow all x,y pairs and a 16-byte z range; for 3 points at offset 52 the z
        // array starts at 52 + 48 + 16 = 116.
        int offsetZ = offset + 16 * numPuntos + 16;
        for (int i = 0; i < numPuntos; i++) {
            coords[i] = new Coordinate(ByteUtils.obtenerDoubleBig(data, offset + 16 * i),
                    ByteUtils.obtenerDoubleBig(data, offset + 16 * i + 8));
            if (conZ) {
                coords[i].z = ByteUtils.obtenerDoubleBig(data, offsetZ + 8 * i);
            }
        }
        return coords;
    }

    /**
     * Un anillo dentro de un n&uacute;mero impar de anillos es un agujero del menor que lo
     * contiene; los dem&aacute;s son anillos exteriores. No depende de la orientaci&oacute;n.
     */
    private static Geometry creaPoligono(Coordinate[][] partes, GeometryFactory gf) {
        int n = partes.length;
        LinearRing[] anillos = new LinearRing[n];
        double[] areas = new double[n];
        for (int i = 0; i < n; i++) {
            anillos[i] = gf.createLinearRing(partes[i]);
            // The absolute area is used because orientation plays no part; it only ranks
            // containing rings by size.
            areas[i] = Math.abs(CGAlgorithms.signedArea(partes[i]));
        }
        int[] profundidad = new int[n];
        int[] contenedor = new int[n];
        // Each ring's depth counts the rings that contain it, and contenedor keeps the smallest of
        // them, which for nested rings is the innermost.
        for (int i = 0; i < n; i++) {
            contenedor[i] = -1;
            for (int j = 0; j < n; j++) {
                if (j != i && contiene(partes[j], anillos[j], partes[i], anillos[i])) {
                    profundidad[i]++;
                    if (contenedor[i] == -1 || areas[j] < areas[contenedor[i]]) {
                        contenedor[i] = j;
                    }
                }
            }
        }
        ArrayList poligonos = new ArrayList();
        for (int i = 0; i < n; i++) {
            // Ring A holding ring B holding ring C gives depths 0, 1 and 2, so A becomes a polygon
            // with hole B and C becomes a separate polygon; odd-depth rings are skipped because
            // they appear only as holes.
            if (profundidad[i] % 2 != 0) {
                continue;
            }
            ArrayList agujeros = new ArrayList();
            for (int j = 0; j < n; j++) {
                // A hole goes only to the ring recorded as its smallest container.
                if (profundidad[j] % 2 != 0 && contenedor[j] == i) {
                    agujeros.add(anillos[j]);
                }
            }
            poligonos.add(gf.createPolygon(anillos[i],
                    (LinearRing[]) agujeros.toArray(new LinearRing[agujeros.size()])));
        }
        // One shell gives a Polygon; no shells, as with zero parts, or several shells give a
        // MultiPolygon.
        if (poligonos.size() == 1) {
            return (Polygon) poligonos.get(0);
        }
        return gf.createMultiPolygon((Polygon[]) poligonos.toArray(new Polygon[poligonos.size()]));
    }

    /** true si el anillo b est&aacute; dentro del anillo a (por un v&eacute;rtice de b que no toque a). */
    private static boolean contiene(Coordinate[] a, LinearRing anilloA, Coordinate[] b, LinearRing anilloB) {
        // The cheap envelope test comes first, since a ring whose box does not lie inside a's box
        // cannot lie inside a.
        if (!anilloA.getEnvelopeInternal().covers(anilloB.getEnvelopeInternal())) {
            return false;
        }
        for (int i = 0; i < b.length; i++) {
            int lugar = RayCrossingCounter.locatePointInRing(b[i], a);
            // A vertex on a's boundary decides nothing, so the first vertex off it decides; if
            // every vertex touches a, as with two identical rings, neither ring counts as inside
            // the other.
            if (lugar != Location.BOUNDARY) {
                return lugar == Location.INTERIOR;
            }
        }
        return false;
    }
}

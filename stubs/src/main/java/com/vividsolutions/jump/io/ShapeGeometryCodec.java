/*
 * Part of the stand-in for JUMP's shapefile I/O (com.vividsolutions.jump.io): reads and writes the
 * geometry records of an ESRI .shp file and its .shx index, following the published file format
 * (big-endian header words, little-endian coordinates). Reads Null, Point, MultiPoint, PolyLine and
 * Polygon and their Z and M forms (z kept, m dropped); writes the 2D forms.
 */
package com.vividsolutions.jump.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import com.vividsolutions.jts.algorithm.CGAlgorithms;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryCollection;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.MultiLineString;
import com.vividsolutions.jts.geom.MultiPoint;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;

public final class ShapeGeometryCodec {

    public static final int NULL = 0;
    public static final int POINT = 1;
    public static final int POLYLINE = 3;
    public static final int POLYGON = 5;
    public static final int MULTIPOINT = 8;

    static final int FILE_CODE = 9994;
    static final int VERSION = 1000;
    static final int HEADER_BYTES = 100;

    private final GeometryFactory factory;

    public ShapeGeometryCodec(GeometryFactory factory) {
        this.factory = factory;
    }

    // ------------------------------------------------------------------ reading

    /** Every geometry of a whole .shp file, in record order (an empty collection for a null shape). */
    public List readAll(byte[] shp) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(shp);
        buf.order(ByteOrder.BIG_ENDIAN);
        if (shp.length < HEADER_BYTES || buf.getInt(0) != FILE_CODE) {
            throw new IOException("Not a shapefile: bad file code");
        }
        int end = Math.min(shp.length, buf.getInt(24) * 2);
        List result = new ArrayList();
        int pos = HEADER_BYTES;
        while (pos + 8 <= end) {
            int contentBytes = buf.order(ByteOrder.BIG_ENDIAN).getInt(pos + 4) * 2;
            if (pos + 8 + contentBytes > shp.length) {
                throw new IOException("Truncated shapefile record at byte " + pos);
            }
            result.add(read(shp, pos + 8, contentBytes));
            pos += 8 + contentBytes;
        }
        return result;
    }

    /** The geometry of one record's content (which starts with its shape type). */
    public Geometry read(byte[] shp, int offset, int length) throws IOException {
        ByteBuffer buf = ByteBuffer.wrap(shp, offset, length).slice();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        int type = buf.getInt();
        int base = type % 10;
        boolean hasZ = type >= 10 && type < 20;
        if (type == NULL) {
            return emptyGeometry();
        }
        if (base == POINT) {
            Coordinate c = new Coordinate(buf.getDouble(), buf.getDouble());
            if (hasZ) {
                c.z = buf.getDouble();
            }
            return factory.createPoint(c);
        }
        if (base != POLYLINE && base != POLYGON && base != MULTIPOINT) {
            throw new IOException("Unsupported shape type " + type);
        }
        buf.position(buf.position() + 32); // bounding box
        int numParts = base == MULTIPOINT ? 1 : buf.getInt();
        int numPoints = buf.getInt();
        int[] starts = new int[numParts + 1];
        for (int i = 0; base != MULTIPOINT && i < numParts; i++) {
            starts[i] = buf.getInt();
        }
        starts[numParts] = numPoints;
        Coordinate[] pts = new Coordinate[numPoints];
        for (int i = 0; i < numPoints; i++) {
            pts[i] = new Coordinate(buf.getDouble(), buf.getDouble());
        }
        if (hasZ) {
            buf.position(buf.position() + 16); // z range
            for (int i = 0; i < numPoints; i++) {
                pts[i].z = buf.getDouble();
            }
        }
        if (base == MULTIPOINT) {
            return factory.createMultiPoint(pts);
        }
        Coordinate[][] parts = new Coordinate[numParts][];
        for (int p = 0; p < numParts; p++) {
            parts[p] = new Coordinate[starts[p + 1] - starts[p]];
            System.arraycopy(pts, starts[p], parts[p], 0, parts[p].length);
        }
        return base == POLYLINE ? lines(parts) : polygons(parts);
    }

    private Geometry emptyGeometry() {
        return factory.createGeometryCollection(new Geometry[0]);
    }

    private Geometry lines(Coordinate[][] parts) {
        if (parts.length == 0) {
            return factory.createMultiLineString(new LineString[0]);
        }
        LineString[] lines = new LineString[parts.length];
        for (int i = 0; i < parts.length; i++) {
            lines[i] = factory.createLineString(parts[i]);
        }
        return lines.length == 1 ? (Geometry) lines[0] : factory.createMultiLineString(lines);
    }

    /** Clockwise rings are shells, counter-clockwise ones holes of the shell that contains them. */
    private Geometry polygons(Coordinate[][] parts) {
        List shells = new ArrayList();
        List holes = new ArrayList();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length < 4) {
                continue;
            }
            LinearRing ring = factory.createLinearRing(parts[i]);
            (CGAlgorithms.isCCW(parts[i]) ? holes : shells).add(ring);
        }
        List holesOfShell = new ArrayList();
        for (int i = 0; i < shells.size(); i++) {
            holesOfShell.add(new ArrayList());
        }
        for (int h = 0; h < holes.size(); h++) {
            LinearRing hole = (LinearRing) holes.get(h);
            int owner = -1;
            Envelope ownerEnv = null;
            for (int s = 0; s < shells.size(); s++) {
                LinearRing shell = (LinearRing) shells.get(s);
                Envelope env = shell.getEnvelopeInternal();
                if (env.contains(hole.getEnvelopeInternal())
                        && CGAlgorithms.isPointInRing(interiorVertex(hole, shell), shell.getCoordinates())
                        && (ownerEnv == null || ownerEnv.contains(env))) {
                    owner = s;
                    ownerEnv = env;
                }
            }
            if (owner < 0) {
                // a hole outside every shell is taken for a shell drawn the wrong way round
                shells.add(hole);
                holesOfShell.add(new ArrayList());
            } else {
                ((List) holesOfShell.get(owner)).add(hole);
            }
        }
        Polygon[] polys = new Polygon[shells.size()];
        for (int s = 0; s < polys.length; s++) {
            List hs = (List) holesOfShell.get(s);
            polys[s] = factory.createPolygon((LinearRing) shells.get(s),
                    (LinearRing[]) hs.toArray(new LinearRing[hs.size()]));
        }
        return polys.length == 1 ? (Geometry) polys[0] : factory.createMultiPolygon(polys);
    }

    /** A vertex of the hole that is not on the shell's boundary, if it has one. */
    private static Coordinate interiorVertex(LinearRing hole, LinearRing shell) {
        Coordinate[] shellPts = shell.getCoordinates();
        Coordinate[] pts = hole.getCoordinates();
        for (int i = 0; i < pts.length; i++) {
            if (!CGAlgorithms.isOnLine(pts[i], shellPts)) {
                return pts[i];
            }
        }
        return pts[0];
    }

    // ------------------------------------------------------------------ writing

    /**
     * The one shape type that can hold all the geometries (nulls and empties aside).
     * @throws IllegalArgumentException when they mix points, lines and polygons
     */
    public static int shapeTypeOf(List geometries) {
        int type = NULL;
        for (int i = 0; i < geometries.size(); i++) {
            Geometry g = (Geometry) geometries.get(i);
            if (g == null || g.isEmpty()) {
                continue;
            }
            int t = typeOf(g);
            if (type == NULL || type == t) {
                type = t;
            } else if ((type == POINT && t == MULTIPOINT) || (type == MULTIPOINT && t == POINT)) {
                type = MULTIPOINT;
            } else {
                throw new IllegalArgumentException("Geometries of mixed types cannot go into one shapefile: "
                        + g.getGeometryType());
            }
        }
        return type;
    }

    private static int typeOf(Geometry g) {
        if (g instanceof Point) {
            return POINT;
        }
        if (g instanceof MultiPoint) {
            return MULTIPOINT;
        }
        if (g instanceof LineString || g instanceof MultiLineString) {
            return POLYLINE;
        }
        if (g instanceof Polygon || g instanceof MultiPolygon) {
            return POLYGON;
        }
        // any other collection: the type of its members
        List members = new ArrayList();
        for (int i = 0; i < g.getNumGeometries(); i++) {
            members.add(g.getGeometryN(i));
        }
        int t = shapeTypeOf(members);
        return t == POINT && g.getNumGeometries() > 1 ? MULTIPOINT : t;
    }

    /** The record content (shape type first) of a geometry written as the given shape type. */
    public static byte[] encode(Geometry g, int shapeType) {
        if (g == null || g.isEmpty() || shapeType == NULL) {
            ByteBuffer b = le(4);
            b.putInt(NULL);
            return b.array();
        }
        if (shapeType == POINT) {
            Coordinate c = g.getCoordinate();
            ByteBuffer b = le(20);
            b.putInt(POINT).putDouble(c.x).putDouble(c.y);
            return b.array();
        }
        List parts = new ArrayList();
        if (shapeType == POLYLINE) {
            addLines(g, parts);
        } else if (shapeType == POLYGON) {
            addRings(g, parts);
        }
        Coordinate[] all = g.getCoordinates();
        int numParts = shapeType == MULTIPOINT ? 0 : parts.size();
        int numPoints = 0;
        for (int i = 0; i < parts.size(); i++) {
            numPoints += ((Coordinate[]) parts.get(i)).length;
        }
        if (shapeType == MULTIPOINT) {
            numPoints = all.length;
            parts.add(all);
        }
        int size = 4 + 32 + 4 + (shapeType == MULTIPOINT ? 0 : 4 + 4 * numParts) + 16 * numPoints;
        ByteBuffer b = le(size);
        Envelope env = g.getEnvelopeInternal();
        b.putInt(shapeType).putDouble(env.getMinX()).putDouble(env.getMinY())
                .putDouble(env.getMaxX()).putDouble(env.getMaxY());
        if (shapeType != MULTIPOINT) {
            b.putInt(numParts);
        }
        b.putInt(numPoints);
        int start = 0;
        for (int i = 0; i < numParts; i++) {
            b.putInt(start);
            start += ((Coordinate[]) parts.get(i)).length;
        }
        for (int i = 0; i < parts.size(); i++) {
            Coordinate[] cs = (Coordinate[]) parts.get(i);
            for (int j = 0; j < cs.length; j++) {
                b.putDouble(cs[j].x).putDouble(cs[j].y);
            }
        }
        return b.array();
    }

    private static void addLines(Geometry g, List parts) {
        if (g instanceof LineString) {
            parts.add(g.getCoordinates());
        } else if (g instanceof GeometryCollection) {
            for (int i = 0; i < g.getNumGeometries(); i++) {
                addLines(g.getGeometryN(i), parts);
            }
        }
    }

    /** Shells clockwise, holes counter-clockwise, as the format requires. */
    private static void addRings(Geometry g, List parts) {
        if (g instanceof Polygon) {
            Polygon p = (Polygon) g;
            if (p.isEmpty()) {
                return;
            }
            parts.add(oriented(p.getExteriorRing().getCoordinates(), false));
            for (int i = 0; i < p.getNumInteriorRing(); i++) {
                parts.add(oriented(p.getInteriorRingN(i).getCoordinates(), true));
            }
        } else if (g instanceof GeometryCollection) {
            for (int i = 0; i < g.getNumGeometries(); i++) {
                addRings(g.getGeometryN(i), parts);
            }
        }
    }

    private static Coordinate[] oriented(Coordinate[] ring, boolean ccw) {
        if (CGAlgorithms.isCCW(ring) == ccw) {
            return ring;
        }
        Coordinate[] r = new Coordinate[ring.length];
        for (int i = 0; i < ring.length; i++) {
            r[i] = ring[ring.length - 1 - i];
        }
        return r;
    }

    /** A 100-byte .shp/.shx header. */
    public static byte[] header(int fileBytes, int shapeType, Envelope env) {
        ByteBuffer b = ByteBuffer.allocate(HEADER_BYTES);
        b.order(ByteOrder.BIG_ENDIAN);
        b.putInt(FILE_CODE);
        b.position(24);
        b.putInt(fileBytes / 2);
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(VERSION).putInt(shapeType);
        boolean none = env == null || env.isNull();
        b.putDouble(none ? 0 : env.getMinX()).putDouble(none ? 0 : env.getMinY())
                .putDouble(none ? 0 : env.getMaxX()).putDouble(none ? 0 : env.getMaxY());
        return b.array();
    }

    private static ByteBuffer le(int size) {
        ByteBuffer b = ByteBuffer.allocate(size);
        b.order(ByteOrder.LITTLE_ENDIAN);
        return b;
    }
}

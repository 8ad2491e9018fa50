package org.mivevio.core.geometry;

import com.vividsolutions.jts.geom.Coordinate;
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
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.mivevio.core.query.TipoDatoSQL;
import org.mivevio.core.query.TiposPredefinidos;

/**
 * Clase para convertir <i>geometr&iacute;as</i> en bytes.
 *
 */
public class ByteRenderer {
    /**
     * POINT_TYPE.
     */
    public static final byte POINT_TYPE = (byte) 0;
    /**
     * LINESTRING_TYPE.
     */
    public static final byte LINESTRING_TYPE = (byte) 1;
    /**
     * POLYGON_TYPE.
     */
    public static final byte POLYGON_TYPE = (byte) 2;
    /**
     * LINEAR_RING_TYPE.
     */
    public static final byte LINEAR_RING_TYPE = (byte) 7;
    /**
     * GEOMETRY_COLLECTION_TYPE.
     */
    public static final byte GEOMETRY_COLLECTION_TYPE = (byte) 3;
    /**
     * MULTI_POINT_TYPE.
     */
    public static final byte MULTI_POINT_TYPE = (byte) 4;
    /**
     * MULTI_LINESTRING_TYPE.
     */
    public static final byte MULTI_LINESTRING_TYPE = (byte) 5;
    /**
     * MULTI_POLYGON_TYPE.
     */
    public static final byte MULTI_POLYGON_TYPE = (byte) 6;

    /**
     * Decoded geometries take this factory's defaults: floating precision and SRID 0.
     */
    private static final GeometryFactory geomFactory = new GeometryFactory();

    /**
     * Static methods only; the class is never instantiated.
     */
    private ByteRenderer() {
    }

    /**
     *
     * toBytes. Convierte un objeto geom&eacute;trico al dataStream.
     *
     * @param geometry Geometry
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(Geometry geometry, DataOutput out) throws IOException {
        // The tag byte written first is what fromBytes switches on. A geometry that matches no
        // branch writes nothing at all.
        if (geometry instanceof Point) {
            toBytes((Point) geometry, out);
        } else if (geometry instanceof LinearRing) {
            // LinearRing must be tested before LineString because it is a LineString subclass and
            // would otherwise be written as one. The ring writer writes no tag, so it goes here.
            out.writeByte(LINEAR_RING_TYPE);
            toBytes((LinearRing) geometry, out); //Hay que ponerlo antes de LineString
        } else if (geometry instanceof Polygon) {
            toBytes((Polygon) geometry, out);
        } else if (geometry instanceof LineString) {
            toBytes((LineString) geometry, out);
        } else if (geometry instanceof GeometryCollection) {
            // In JTS, MultiPoint, MultiLineString and MultiPolygon are subclasses of
            // GeometryCollection. They therefore take this branch, which tags them by kind.
            toBytes((GeometryCollection) geometry, out);
        } else if (geometry instanceof MultiPoint) {
            toBytes((MultiPoint) geometry, out);
        } else if (geometry instanceof MultiLineString) {
            toBytes((MultiLineString) geometry, out);
        } else if (geometry instanceof MultiPolygon) {
            toBytes((MultiPolygon) geometry, out);
        }
    }

    /**
     *
     * toBytes.
     *
     * @param point Point
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(Point point, DataOutput out) throws IOException {
        // A point takes 17 bytes: the tag and two doubles.
        out.writeByte(POINT_TYPE);
        toBytes(point.getCoordinate(), out);
    }

    /**
     *
     * toBytes.
     *
     * @param line LineString
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(LineString line, DataOutput out) throws IOException {
        // The layout is the tag, an int point count, then the coordinates. A 3-point line is 1 + 4
        // + 48 = 53 bytes.
        out.writeByte(LINESTRING_TYPE);
        int numPoints = line.getNumPoints();
        out.writeInt(numPoints);
        for (int i = 0; i < numPoints; i++) {
            Coordinate coord = line.getCoordinateN(i);
            toBytes(coord, out);
        }
    }

    /**
     *
     * toBytes.
     *
     * @param ring LinearRing
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(LinearRing ring, DataOutput out) throws IOException {
        // No tag byte is written. Rings in this form sit inside a polygon, whose reader expects
        // the count at once. getNumPoints includes the closing point.
        int numPoints = ring.getNumPoints();
        out.writeInt(numPoints);
        for (int i = 0; i < numPoints; i++) {
            Coordinate coord = ring.getCoordinateN(i);
            toBytes(coord, out);
        }
    }

    /**
     *
     * toBytes.
     *
     * @param polygon Polygon
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(Polygon polygon, DataOutput out) throws IOException {
        // The layout is the tag, the shell ring, an int hole count, then each hole ring. The casts
        // rely on JTS polygons holding their rings as LinearRing.
        out.writeByte(POLYGON_TYPE);
        LinearRing exteriorRing = (LinearRing) polygon.getExteriorRing();
        toBytes(exteriorRing, out);
        int numHoles = polygon.getNumInteriorRing();
        out.writeInt(numHoles);
        for (int i = 0; i < numHoles; i++) {
            LinearRing interiorHole = (LinearRing) polygon.getInteriorRingN(i);
            toBytes(interiorHole, out);
        }
    }

    /**
     *
     * toBytes.
     *
     * @param coordinate Coordinate
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(Coordinate coordinate, DataOutput out) throws IOException {
        // DataOutput writes big-endian, unlike the shapefile writer. Only x and y are kept and z
        // is dropped, so each coordinate costs 16 bytes.
        out.writeDouble(coordinate.x);
        out.writeDouble(coordinate.y);
    }

    /**
     *
     * toBytes.
     *
     * @param collection GeometryCollection
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(GeometryCollection collection, DataOutput out) throws IOException {
        // Each element is written with its own tag, so collections can nest.
        out.writeByte(collection instanceof MultiPoint ? MULTI_POINT_TYPE
                : collection instanceof MultiLineString ? MULTI_LINESTRING_TYPE
                : collection instanceof MultiPolygon ? MULTI_POLYGON_TYPE : GEOMETRY_COLLECTION_TYPE);
        int numGeometrias = collection.getNumGeometries();
        out.writeInt(numGeometrias);
        for (int i = 0; i < numGeometrias; i++) {
            Geometry geometria = collection.getGeometryN(i);
            toBytes(geometria, out);
        }
    }

    /**
     *
     * toBytes.
     *
     * @param multiPoint MultiPoint
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(MultiPoint multiPoint, DataOutput out) throws IOException {
        toBytes((GeometryCollection) multiPoint, out);
    }

    /**
     *
     * toBytes.
     *
     * @param multiLine MultiLineString
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(MultiLineString multiLine, DataOutput out) throws IOException {
        toBytes((GeometryCollection) multiLine, out);
    }

    /**
     *
     * toBytes.
     *
     * @param multiPol MultiPolygon
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void toBytes(MultiPolygon multiPol, DataOutput out) throws IOException {
        toBytes((GeometryCollection) multiPol, out);
    }

    /**
     *
     * toBytes.
     *
     * @param geometry Geometry
     * @return byte[]
     * @throws IOException the IO exception
     */
    public static byte[] toBytes(Geometry geometry) throws IOException {
        // Closing the DataOutputStream also closes the ByteArrayOutputStream. Its bytes can still
        // be read afterwards.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);

        toBytes(geometry, out);

        out.flush();
        out.close();
        return stream.toByteArray();
    }

    /**
     *
     * fromBytes.
     *
     * @param input DataInput
     * @return Geometry
     * @throws IOException the IO exception
     */
    public static Geometry fromBytes(DataInput input) throws IOException {
        Geometry solucion = null;
        byte tipoGeometry;

        // readByte throws EOFException when the input is exhausted.
        tipoGeometry = input.readByte();
        switch (tipoGeometry) {
            case POINT_TYPE:
                solucion = pointFromBytes(input);
                break;
            case LINESTRING_TYPE:
                solucion = lineStringFromBytes(input);
                break;
            case LINEAR_RING_TYPE:
                solucion = linearRingFromBytes(input);
                break;
            case POLYGON_TYPE:
                solucion = polygonFromBytes(input);
                break;
            case GEOMETRY_COLLECTION_TYPE:
                solucion = geomCollectionFromBytes(input);
                break;
            // For an unknown tag, null is returned after only the tag byte has been read.
            case MULTI_POINT_TYPE:
                solucion = geomFactory.createMultiPoint(GeometryFactory.toPointArray(elementsFromBytes(input)));
                break;
            case MULTI_LINESTRING_TYPE:
                solucion = geomFactory.createMultiLineString(GeometryFactory.toLineStringArray(elementsFromBytes(input)));
                break;
            case MULTI_POLYGON_TYPE:
                solucion = geomFactory.createMultiPolygon(GeometryFactory.toPolygonArray(elementsFromBytes(input)));
                break;
            default:
                break;
        }
        return solucion;
    }

    /**
     *
     * coordFromBytes.
     *
     * @param input DataInput
     * @return Coordinate
     * @throws IOException the IO exception
     */
    public static Coordinate coordFromBytes(DataInput input) throws IOException {
        double x = input.readDouble();
        double y = input.readDouble();
        return new Coordinate(x, y);
    }

    /**
     *
     * pointFromBytes.
     *
     * @param input DataInput
     * @return Point
     * @throws IOException the IO exception
     */
    public static Point pointFromBytes(DataInput input) throws IOException {
        return geomFactory.createPoint(coordFromBytes(input));
    }
    /**
     *
     * lineStringFromBytes.
     *
     * @param input DataInput
     * @return LineString
     * @throws IOException the IO exception
     */
    public static LineString lineStringFromBytes(DataInput input) throws IOException{
       int numPoints = input.readInt();
       Coordinate[] coords = new Coordinate[numPoints];
       for (int i=0; i<numPoints ; i++)
    	   coords[i]=coordFromBytes(input);
       return geomFactory.createLineString(coords);
    }
    /**
     *
     * linearRingFromBytes.
     *
     * @param input DataInput
     * @return LinearRing
     * @throws IOException the IO exception
     */
    public static LinearRing linearRingFromBytes(DataInput input) throws IOException{
       // The stored points include the closing point, as toBytes(LinearRing) writes them.
       // createLinearRing rejects a ring that is too short or not closed.
       int numPoints = input.readInt();
       Coordinate[] coords = new Coordinate[numPoints];
       //Leo los puntos
       for (int i=0; i<numPoints; i++)
    	   coords[i]=coordFromBytes(input);
       //Retorno el anillo
       return geomFactory.createLinearRing(coords);
    }
    /**
     *
     * polygonFromBytes.
     *
     * @param input DataInput
     * @return Polygon
     * @throws IOException the IO exception
     */
    public static Polygon polygonFromBytes(DataInput input) throws IOException{
        // Reads the layout that toBytes(Polygon) writes after its tag: shell, hole count, holes.
        LinearRing exteriorRing = linearRingFromBytes(input);
        //Lee el numero de anillos interiores
        int numHoles = input.readInt();
        LinearRing[] holes = new LinearRing[numHoles];
        //Se leen todos los anillos interiores
       for (int i=0; i<numHoles; i++)
    	   holes[i] = linearRingFromBytes(input);
       //Crea el poligono
       return geomFactory.createPolygon(exteriorRing, holes);
    }


    /**
     *
     * geomCollectionFromBytes.
     *
     * @param input DataInput
     * @return GeometryCollection
     * @throws IOException the IO exception
     */
    public static GeometryCollection geomCollectionFromBytes(DataInput input) throws IOException{
       int numGeometrias = input.readInt();
       // A nested unknown tag leaves a null element in this array.
       Geometry [] solucion = new Geometry[numGeometrias];
       for (int i=0; i<numGeometrias; i++){
    	  solucion[i] = fromBytes(input);
       }
       return geomFactory.createGeometryCollection(solucion);
    }

    /** Reads a count and that many tagged geometries, the body of a collection of any kind. */
    private static List elementsFromBytes(DataInput input) throws IOException {
        GeometryCollection coleccion = geomCollectionFromBytes(input);
        List elementos = new ArrayList();
        for (int i = 0; i < coleccion.getNumGeometries(); i++)
            elementos.add(coleccion.getGeometryN(i));
        return elementos;
    }

    /**
     *
     * featureToBytes.
     *
     * @param feature BasicFeature
     * @return byte[]
     * @throws IOException the IO exception
     */
    // utility methods for working with features
    public static byte[] featureToBytes(BasicFeature feature) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);

        featureToBytes(feature, out);

        out.flush();
        out.close();
        return stream.toByteArray();
    }

    /**
     *
     * featureToBytes.
     *
     * @param feature BasicFeature
     * @param out DataOutput
     * @throws IOException the IO exception
     */
    public static void featureToBytes(BasicFeature feature, DataOutput out) throws IOException {
        // The layout is every attribute in schema order, each encoded by its Java type, then the
        // feature ID as an Integer. featureFromBytes must use a schema with the same types in the
        // same order.
        FeatureSchema schema = feature.getSchema();
        int numAttributes = schema.getAttributeCount();

        // Pone los atributos
        TipoDatoSQL tipoDato = null;
        Object atributo;
        for (int i = 0; i < numAttributes; i++) {
            tipoDato = TiposPredefinidos.fromClass(schema.getAttributeType(i).toJavaClass());
            atributo = feature.getAttribute(i);
            try {
                TiposPredefinidos.extraerBytes(tipoDato, atributo, out);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e.getMessage());
            }

        }
        // Pone el ID
        tipoDato = TiposPredefinidos.fromClass(Integer.class);
        // The ID always goes last, after every attribute.
        Integer fid = new Integer(feature.getID());
        TiposPredefinidos.extraerBytes(tipoDato, fid, out);
    }

    /**
     *
     * featureFromBytes.
     *
     * @param feature BasicFeature
     * @param bytes byte[]
     * @throws IOException the IO exception
     */
    public static void featureFromBytes(BasicFeature feature, byte[] bytes) throws IOException {
        // Nothing checks that all bytes were consumed, so trailing bytes are ignored.
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        DataInputStream in = new DataInputStream(stream);
        featureFromBytes(feature, in);
    }

    /**
     *
     * featureFromBytes.
     *
     * @param feature BasicFeature
     * @param input DataInput
     * @throws IOException the IO exception
     */
    public static void featureFromBytes(BasicFeature feature, DataInput input) throws IOException {
        FeatureSchema schema = feature.getSchema();
        int numAttributes = schema.getAttributeCount();

        TipoDatoSQL tipoDato = null;
        for (int i = 0; i < numAttributes; i++) {
            tipoDato = TiposPredefinidos.fromClass(schema.getAttributeType(i).toJavaClass());
            try {
                Object atributo = TiposPredefinidos.extraerObject(tipoDato, input);
                feature.setAttribute(i, atributo);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e.getMessage());
            }
        }
        // Pone el ID
        tipoDato = TiposPredefinidos.fromClass(Integer.class);
        // The ID is read last to match the write order. The cast expects extraerObject to return
        // an Integer for this type.
        Integer fid = (Integer) TiposPredefinidos.extraerObject(tipoDato, input);
        feature.setID(fid.intValue());

    }

}

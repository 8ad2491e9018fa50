/*
 * Serializes one JTS polygon into the little-endian byte body of a shapefile polygon record. It
 * counts the rings and points, sizes the array exactly, then writes in order: the polygon type id,
 * the bounding box (minX, minY, maxX, maxY), the part count, the point count, each part's start
 * index, and every x,y pair as doubles. The offset moves forward by each field's width, so the
 * last write ends exactly at the array's end.
 */
package org.mivevio.core.file.shapefile.writer;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.Polygon;

import org.mivevio.core.file.shapefile.ByteUtils;
import org.mivevio.core.file.shapefile.reader.TiposPredefinidosShape;

/**
 *
 * ShapeFromPolygon. Transforma la geometr&iacute;a jts del tipo de poligonos a su
 * representaci&oacute;n en bytes en un archivo shapefile.
 */
public class ShapeFromPolygon implements ShapeFromJTS{

    /**
     *
     * toShape.
     *
     * @param geometry Geometry
     * @return byte[]
     */
    public byte[] toShape(Geometry geometry) {
        byte[] solucion = null;
        // Any geometry other than a Polygon fails here with a ClassCastException.
        Polygon poligono = (Polygon) geometry;
        Envelope viewBox = poligono.getEnvelopeInternal();
        int numPartes, numPuntos;
        // Each hole is its own part, after the exterior ring.
        numPartes = poligono.getNumInteriorRing() + 1;
        numPuntos = poligono.getNumPoints();
        int [] puntosParte = new int[numPartes];
        // La inicial siempre es el anillo externo
        puntosParte[0] = poligono.getExteriorRing().getNumPoints();
        for (int i=0; i<poligono.getNumInteriorRing(); i++){
            puntosParte[i+1] = poligono.getInteriorRingN(i).getNumPoints();
        }
        
        // Example: a closed square with no holes has 5 points and 1 part, so the length is 44 + 4
        // + 80 = 128 bytes; 44 is the 4-byte type plus the 32-byte box plus the two 4-byte counts.
        int length;

        // Calculo tamanio
        length = 44 + // Tamanio caracteristicas generales.
                4 * numPartes + // 4 bytes por cada indice de parte.
                2 * 8 * numPuntos; // 2 cordenadas * (8 bytes tamanio double)
        solucion = new byte[length];

        // Escritura
        int offset = 0;
        ByteUtils.writeLEInt(solucion, offset, TiposPredefinidosShape.POLYGON.getIdType());
        offset += 4;
        ByteUtils.writeLEDouble(solucion, offset, viewBox.getMinX());
        offset += 8;
        ByteUtils.writeLEDouble(solucion, offset, viewBox.getMinY());
        offset += 8;
        ByteUtils.writeLEDouble(solucion, offset, viewBox.getMaxX());
        offset += 8;
        ByteUtils.writeLEDouble(solucion, offset, viewBox.getMaxY());
        offset += 8;
        ByteUtils.writeLEInt(solucion, offset, numPartes);
        offset += 4;
        ByteUtils.writeLEInt(solucion, offset, numPuntos);
        offset += 4;
        int count = 0;
        // Start indices are running sums. Exterior 5 points and a hole of 4 give starts 0 and 5.
        for (int i = 0; i < numPartes; i++) {
            ByteUtils.writeLEInt(solucion, offset, count);
            offset += 4;
            count += puntosParte[i];
        }
        // The coordinates come exterior ring first, then each hole in order, which matches the
        // part indices written above.
        Coordinate [] coordenadas = poligono.getCoordinates();
        for (int i = 0; i < coordenadas.length; i++) {
            ByteUtils.writeLEDouble(solucion, offset, coordenadas[i].x);
            offset += 8;
            ByteUtils.writeLEDouble(solucion, offset, coordenadas[i].y);
            offset += 8;
        }
        return solucion;
    }
}

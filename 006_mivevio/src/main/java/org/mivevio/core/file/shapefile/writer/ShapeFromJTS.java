package org.mivevio.core.file.shapefile.writer;

import com.vividsolutions.jts.geom.Geometry;

/**
 *
 * ShapeFromJTS. Transforma una geometr&iacute;a jts al contenido de un registro de
 * un archivo shapefile (sin la cabecera de 8 bytes del registro).
 */
public interface ShapeFromJTS {

    /**
     *
     * toShape.
     *
     * @param geometry Geometry
     * @return byte[]
     */
    public byte[] toShape(Geometry geometry);
}

/*
 * Reads one shapefile record at a known byte offset from a shared RandomAccessFile and passes its
 * bytes, record header included, to ShapeFileGeometryFactory for decoding. The caller supplies the
 * offset and content length taken from the .shx index.
 */
package org.mivevio.core.file.shapefile.reader;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *
 * ShapefileRandomAccess. Lee registros sueltos de un archivo .shp sin cargarlo entero.
 * La posici&oacute;n y la longitud de cada registro se toman del &iacute;ndice .shx.
 */
public class ShapefileRandomAccess {

    /** Tama&ntilde;o de la cabecera de cada registro: n&uacute;mero y longitud. */
    private static final int CABECERA_REGISTRO = 8;

    private RandomAccessFile shp;

    public ShapefileRandomAccess(RandomAccessFile shp) {
        this.shp = shp;
    }

    /**
     *
     * read. Lee y decodifica un registro.
     *
     * @param gf factor&iacute;a de las geometr&iacute;as
     * @param offset posici&oacute;n en bytes del registro (de su cabecera) en el .shp
     * @param length longitud en bytes del contenido del registro (sin la cabecera)
     * @return Geometry
     * @throws IOException si el fichero no tiene el registro entero
     */
    public Geometry read(GeometryFactory gf, int offset, int length) throws IOException {
        // The header is read along with the content, which is why createGeometry is called with
        // conCabecera true.
        byte[] registro = new byte[CABECERA_REGISTRO + length];
        // The file is shared, so seek and read happen under one lock to keep another thread's seek
        // from landing between them.
        synchronized (shp) {
            shp.seek(offset);
            shp.readFully(registro);
        }
        return ShapeFileGeometryFactory.getInstance().createGeometry(registro, true, gf);
    }
}

/*
 * Holds the fixed set of shapefile geometry types, each a single instance tied to its numeric
 * code. The constructor is private and only these constants exist, so types can be compared with
 * ==, as ShapeFileGeometryFactory does. fromIdType turns a code read from a file back into its
 * instance.
 */
package org.mivevio.core.file.shapefile.reader;

/**
 * Tipos de geometr&iacute;a de un archivo shapefile, con el c&oacute;digo que los
 * identifica en el fichero.
 */
public class TiposPredefinidosShape {

    public static final TiposPredefinidosShape NULL = new TiposPredefinidosShape(0);
    public static final TiposPredefinidosShape POINT = new TiposPredefinidosShape(1);
    public static final TiposPredefinidosShape POLYLINE = new TiposPredefinidosShape(3);
    public static final TiposPredefinidosShape POLYGON = new TiposPredefinidosShape(5);
    public static final TiposPredefinidosShape MULTIPOINT = new TiposPredefinidosShape(8);
    public static final TiposPredefinidosShape POINTZ = new TiposPredefinidosShape(11);
    public static final TiposPredefinidosShape POLYLINEZ = new TiposPredefinidosShape(13);
    public static final TiposPredefinidosShape POLYGONZ = new TiposPredefinidosShape(15);
    public static final TiposPredefinidosShape MULTIPOINTZ = new TiposPredefinidosShape(18);
    public static final TiposPredefinidosShape POINTM = new TiposPredefinidosShape(21);
    public static final TiposPredefinidosShape POLYLINEM = new TiposPredefinidosShape(23);
    public static final TiposPredefinidosShape POLYGONM = new TiposPredefinidosShape(25);
    public static final TiposPredefinidosShape MULTIPOINTM = new TiposPredefinidosShape(28);

    /**
     * fromIdType searches only this array, so a constant left out of it could never be found from
     * its code.
     */
    private static final TiposPredefinidosShape[] TODOS = {NULL, POINT, POLYLINE, POLYGON,
            MULTIPOINT, POINTZ, POLYLINEZ, POLYGONZ, MULTIPOINTZ, POINTM, POLYLINEM, POLYGONM,
            MULTIPOINTM};

    private int idType;

    private TiposPredefinidosShape(int idType) {
        this.idType = idType;
    }

    /** C&oacute;digo del tipo en el fichero. */
    public int getIdType() {
        return idType;
    }

    /** Tipo de un c&oacute;digo le&iacute;do del fichero, o null si no es ninguno conocido. */
    public static TiposPredefinidosShape fromIdType(int idType) {
        // This is a linear search over thirteen entries; an unknown code gives null, which
        // createGeometry turns into IllegalArgumentException.
        for (int i = 0; i < TODOS.length; i++) {
            if (TODOS[i].idType == idType) {
                return TODOS[i];
            }
        }
        return null;
    }
}

package org.mivevio.core.catalogo;

/**
 * The Class Raster_Column.
 */
public class Raster_Column {

    /**
     * id takes no part in equality. Two columns are equal exactly when their nombre values are
     * equal.
     */
    private long id;

    private String nombre;

    /**
     * brx, bry, tlx, tly, pixel_x and pixel_y are stored as given, with no check on order or sign.
     */
    private double brx;

    private double bry;

    private double tlx;

    private double tly;

    private double pixel_x;

    private double pixel_y;

    private Raster_Format formato;

    /**
     * raster_def is a plain reference. Setting it does not add this column to that definition's
     * rasters set.
     */
    private Raster_Column_Def raster_def;

    /**
     * Sets the id.
     * 
     * @param aId the new id
     */
    public void setId(long aId) {
        id = aId;
    }

    /**
     * Sets the nombre.
     * 
     * @param aNombre the new nombre
     */
    public void setNombre(String aNombre) {
        nombre = aNombre;
    }

    /**
     * Sets the brx.
     * 
     * @param aBrx the new brx
     */
    public void setBrx(double aBrx) {
        brx = aBrx;
    }

    /**
     * Sets the bry.
     * 
     * @param aBry the new bry
     */
    public void setBry(double aBry) {
        bry = aBry;
    }

    /**
     * Sets the tlx.
     * 
     * @param aTlx the new tlx
     */
    public void setTlx(double aTlx) {
        tlx = aTlx;
    }

    /**
     * Sets the tly.
     * 
     * @param aTly the new tly
     */
    public void setTly(double aTly) {
        tly = aTly;
    }

    /**
     * Sets the pixel_x.
     * 
     * @param aPixel_x the new pixel_x
     */
    public void setPixel_x(double aPixel_x) {
        pixel_x = aPixel_x;
    }

    /**
     * Sets the pixel_y.
     * 
     * @param aPixel_y the new pixel_y
     */
    public void setPixel_y(double aPixel_y) {
        pixel_y = aPixel_y;
    }

    /**
     * Sets the formato.
     * 
     * @param aFormato the new formato
     */
    public void setFormato(Raster_Format aFormato) {
        formato = aFormato;
    }

    /**
     * Sets the raster_def.
     * 
     * @param aRaster_def the new raster_def
     */
    public void setRaster_def(Raster_Column_Def aRaster_def) {
        raster_def = aRaster_def;
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * Gets the nombre.
     * 
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Gets the brx.
     * 
     * @return the brx
     */
    public double getBrx() {
        return brx;
    }

    /**
     * Gets the bry.
     * 
     * @return the bry
     */
    public double getBry() {
        return bry;
    }

    /**
     * Gets the tlx.
     * 
     * @return the tlx
     */
    public double getTlx() {
        return tlx;
    }

    /**
     * Gets the tly.
     * 
     * @return the tly
     */
    public double getTly() {
        return tly;
    }

    /**
     * Gets the pixel_x.
     * 
     * @return the pixel_x
     */
    public double getPixel_x() {
        return pixel_x;
    }

    /**
     * Gets the pixel_y.
     * 
     * @return the pixel_y
     */
    public double getPixel_y() {
        return pixel_y;
    }

    /**
     * Gets the formato.
     * 
     * @return the formato
     */
    public Raster_Format getFormato() {
        return formato;
    }

    /**
     * Gets the raster_def.
     * 
     * @return the raster_def
     */
    public Raster_Column_Def getRaster_def() {
        return raster_def;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (!(o instanceof Raster_Column)) {
            return false;
        }
        Raster_Column m = (Raster_Column) o;
        // The comparison is null-safe. Two columns whose nombre is null are equal, and a null
        // nombre never equals a non-null one.
        return m.getNombre() == null ? this.getNombre() == null : m.getNombre().equals(this.getNombre());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // A constant hash stays consistent with equality by nombre whatever the names hold. In
        // hashed sets every column lands in one bucket, and lookups then compare nombre one
        // element at a time.
        return 0;
    }
}

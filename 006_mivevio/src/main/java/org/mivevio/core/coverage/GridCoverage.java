/*
 * Wraps a coverage function under a numeric id. The function passed to the constructor supplies
 * the envelope, images and point values. It reports no sources, dimensions or metadata. The typed
 * evaluate methods convert the value list from evaluate into primitive arrays.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;

/**
 * Coverage de una malla regular (una imagen) con su identificador. Su envelope es el dominio de
 * la funcion y sus imagenes y valores salen de ella, normalmente un EarthImage sobre un
 * ImageDataAccesor.
 */
public class GridCoverage extends Coverage {

    private long identificador;

    public GridCoverage(long identificador, C_Function function) {
        this.identificador = identificador;
        setFunction(function);
    }

    public long getIdentificador() {
        return identificador;
    }

    /**
     * The envelope is always the function's domain, so it follows the function rather than being
     * stored.
     */
    public Envelope getEnvelope() {
        return function.domain();
    }

    public BufferedImage getBufferedImage(int imagePixelWidth, int imagePixelHeigth,
                     Envelope outEnvelope) {
        // Delegates to the function with the requested pixel size and output envelope.
        return function.getImage(imagePixelWidth, imagePixelHeigth, outEnvelope);
    }

    /**
     * A grid coverage stands alone: no sources, no metadata, no named dimensions.
     */
    public int getNumSampleDimensions() {
        return 0;
    }

    public int getNumSources() {
        return 0;
    }

    public Coverage getSource(int idSource) {
        return null;
    }

    public String[] getDimensionNames() {
        return new String[0];
    }

    public String[] getMetadataNames() {
        return new String[0];
    }

    public String getMetadataValue(String metadataName) {
        return null;
    }

    /**
     * Returns the function's list of values at the point, possibly null.
     */
    public List evaluate(Point p) {
        return function.evaluate(p);
    }

    /**
     * The typed forms convert each value that evaluate gives; null when evaluate gives null.
     */
    public boolean[] evaluateAsBoolean(Point p) {
        // Each value must be a Boolean here and a Number in the forms below; any other value
        // throws ClassCastException. The Number forms narrow as Java does: byteValue of 300 gives
        // 44, and intValue of 2.9 gives 2.
        List valores = evaluate(p);
        if (valores == null) return null;
        boolean[] solucion = new boolean[valores.size()];
        for (int i = 0; i < solucion.length; i++)
            solucion[i] = ((Boolean) valores.get(i)).booleanValue();
        return solucion;
    }

    public byte[] evaluateAsByte(Point p) {
        List valores = evaluate(p);
        if (valores == null) return null;
        byte[] solucion = new byte[valores.size()];
        for (int i = 0; i < solucion.length; i++)
            solucion[i] = ((Number) valores.get(i)).byteValue();
        return solucion;
    }

    public int[] evaluateAsInteger(Point p) {
        List valores = evaluate(p);
        if (valores == null) return null;
        int[] solucion = new int[valores.size()];
        for (int i = 0; i < solucion.length; i++)
            solucion[i] = ((Number) valores.get(i)).intValue();
        return solucion;
    }

    public double[] evaluateAsDouble(Point p) {
        List valores = evaluate(p);
        if (valores == null) return null;
        double[] solucion = new double[valores.size()];
        for (int i = 0; i < solucion.length; i++)
            solucion[i] = ((Number) valores.get(i)).doubleValue();
        return solucion;
    }
}

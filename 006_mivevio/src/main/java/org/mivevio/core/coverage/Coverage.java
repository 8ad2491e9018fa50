/*
 * Abstract coverage that holds a C_Function and declares queries for its bands, sources, envelope
 * and metadata. It also declares rendering to an image and point evaluation, returned either as a
 * list or as typed arrays. Subclasses supply all of these, and only the function reference is
 * stored here.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;


public abstract class Coverage {
    /**
     * Null until setFunction is called; protected, so subclasses read it directly.
     */
    protected C_Function function;

    public Coverage() {
    }

    public void setFunction(C_Function aFunction) {
        function = aFunction;
    }

    public abstract int getNumSampleDimensions();

    public abstract int getNumSources();

    public abstract Envelope getEnvelope();

    public abstract String[] getDimensionNames();

    public abstract String[] getMetadataNames();

    public abstract Coverage getSource(int idSource);

    public abstract String getMetadataValue(String metadataName);

    public abstract BufferedImage getBufferedImage(int imagePixelWidth, int imagePixelHeigth,
                     Envelope outEnvelope);

    public C_Function getFunction() {
        return function;
    }

    public abstract List evaluate(Point p);

    public abstract boolean[] evaluateAsBoolean(Point p);

    public abstract byte[] evaluateAsByte(Point p);

    public abstract int[] evaluateAsInteger(Point p);

    public abstract double[] evaluateAsDouble(Point p);

}

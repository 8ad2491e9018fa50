/*
 * Source of raster imagery: renders an envelope at a given pixel size and reports its full extent.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;

public interface ImageDataAccesor {
  public BufferedImage getImagen(Envelope envelope, int anchura, int altura);
  public Envelope getEnvelope();
}

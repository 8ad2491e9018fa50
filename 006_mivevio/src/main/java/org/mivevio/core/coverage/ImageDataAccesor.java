package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;

public interface ImageDataAccesor {
  /**
   * Callers pass the envelope, then width, then height in pixels.
   */
  public BufferedImage getImagen(Envelope l, int i, int j);
  public Envelope getEnvelope();
}

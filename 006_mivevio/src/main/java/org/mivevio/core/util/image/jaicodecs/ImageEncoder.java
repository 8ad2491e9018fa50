package org.mivevio.core.util.image.jaicodecs;

import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * This interface is used by an encoding mechanism.  It eliminates many
 * of the subtleties of encoding a stream.
 * </p>
 *
 * @see ImageDecoder
 *
 */
public 
interface ImageEncoder  {
  
  /**
   * Returns the current encoding parameters.
   */
  ImageEncodeParam getParam();
  
  /**
   * Sets an encoding parameter.
   *
   * @param param An ImageEncodeParam object.
   *
   */
  void setParam(ImageEncodeParam param);
  
  /**
   * Returns the <code>OuputStream</code> which is the sink of
   * writes for this encoder.
   */
  OutputStream getOutputStream();
  
  /**
   * Encodes an image using the underlying stream with a given spectrum
   * band sequence.
   */
  void encode(Raster raster,
              ColorModel colorModel) throws IOException;

  /**
   * Encodes an image using the underlying stream with a given spectrum
   * band sequence.
   */
  void encode(RenderedImage image) throws IOException;

} // end class ImageEncoder

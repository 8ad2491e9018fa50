package org.mivevio.core.util.image.jaicodecs;

import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.IOException;

import org.mivevio.core.util.image.jaicodecs.stream.SeekableStream;

/**
 * <p>
 * This interface is used by a decoding mechanism.  It eliminates many
 * of the subtleties of decoding process.
 * </p>
 *
 * @see ImageEncoder
 *
 */
public 
interface ImageDecoder {
  
  /**
   * Returns the current decoding parameters.
   */
  ImageDecodeParam getParam();

  /**
   * Sets a decoding parameter.
   *
   * @param param An ImageDecodeParam object.
   *
   */
  void setParam(ImageDecodeParam param);

  /**
   * Returns the <code>SeekableStream</code> which is the source of 
   * reads for this decoder.
   */
  SeekableStream getInputStream();
  
  /**
   * Returns the number of pages (subimages) for this decoder's
   * underlying stream.
   *
   * @throws IOException on an error reading the underlying stream.
   */
  int getNumPages() throws IOException;
  
  /**
   * Returns the encode image as a Raster object.
   *
   * @throws IOException on an error reading the underlying stream.
   */
  Raster decodeAsRaster() throws IOException;

  /**
   * Returns the encode image as a Raster object.
   * 
   * @param page The 0-based page (subimage) index.
   *
   * @throws IOException on an error reading the underlying stream.
   */
  Raster decodeAsRaster(int page) throws IOException;

  /**
   * Returns the encode image as a RenderedImage object.
   *
   * @throws IOException on an error reading the underlying stream.
   */
  RenderedImage decodeAsRenderedImage() throws IOException;
  
  /**
   * Returns the encode image as a RenderedImage object.
   * 
   * @param page The 0-based page (subimage) index.
   *
   * @throws IOException on an error reading the underlying stream.
   */
  RenderedImage decodeAsRenderedImage(int page) throws IOException;

} // end class ImageDecoder

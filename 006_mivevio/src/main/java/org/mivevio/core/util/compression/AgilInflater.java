/*
 * An Inflater for raw deflate data with no zlib header or checksum.
 */
package org.mivevio.core.util.compression;

public class AgilInflater extends java.util.zip.Inflater {

  public AgilInflater() {
    super(true);
  }


}

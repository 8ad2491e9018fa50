package org.mivevio.core.util.compression;

public class AgilDeflater extends java.util.zip.Deflater {
  
  
  /**
   * <p>
   * Internal represantation of compression level
   * </p>
   */
  private int levelDeflater = 0;
  
  
  public AgilDeflater(int level) {
    // The true argument selects raw deflate output, with no zlib header or checksum.
    super(level, true);
    levelDeflater = level; 
  }
  
  public AgilDeflater() {
    // Level 0 means no compression, matching the default of levelDeflater.
    super(NO_COMPRESSION, true);
  }

  
  /**
   * <p>
   * Sets the compression level and remembers it so it can be read back
   * </p>
   * @param level
   */
  public void setLevel(int level) {
    super.setLevel(level);
    levelDeflater = level;
  }
  
  
  public int getLevel() {
    return levelDeflater;
  }
}

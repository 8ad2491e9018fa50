package org.mivevio.core.util;

public class FileUtil {

  /**
   * <p>
   * Return the name of the file without its extension
   * </p>
   * 
   * @param name
   *                the name of the file
   * @return
   *         the name without extension
   */
  public static String nameWithoutExtension(final String name) {
    // Splits at the first dot, so "a.tar.gz" gives "a" and ".profile" gives "".
    final int i = name.indexOf('.');
    if (i < 0) {
      return name;
    } else {
      return name.substring(0, i);
    }
  }
}

/*
 * Holds one PointValuePair in a public field that the constructor leaves unset.
 */
package org.mivevio.core.coverage;

public class ThiessenPolygon {
  public PointValuePair thePointValuePair;


  public ThiessenPolygon() {
  }

}

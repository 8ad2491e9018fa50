/*
 * Geometry-value pair for surfaces that adds nothing to GeometryValuePair.
 */
package org.mivevio.core.coverage;


public class SurfaceValuePair extends GeometryValuePair{

  public SurfaceValuePair(){
  }




}

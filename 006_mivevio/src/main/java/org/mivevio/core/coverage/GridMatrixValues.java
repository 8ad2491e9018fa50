/*
 * Discrete coverage function described by row and column counts, an origin point and an array of
 * value lists. Its count, point, value, domain, evaluation and rendering methods return zero or
 * null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;

public class GridMatrixValues extends DiscreteC_Function{

private int numRows;
private int numColumns;
private Point origin;
private List[] values;

  public GridMatrixValues(){

  }


  public Point[] points(){
  return null;
 }

  public int num(){
    return 0;
 }

  public java.util.List evaluate (Geometry g){
   return null;
 }

  public java.util.List[] values(){
  return null;
 }

public BufferedImage getImage(int anchura, int altura, Envelope envolvente){
  return null;
 }

  /**
   * The domain here is an array of geometries, unlike the Envelope domain of C_Function.
   */
  public Geometry[] domain(){
    return null;
}

  public List evaluate(Point punto){
   return null;
  }

}

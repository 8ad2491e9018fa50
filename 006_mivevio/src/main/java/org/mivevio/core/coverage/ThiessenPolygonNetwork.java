/*
 * Coverage function holding a PointValuePair, a ThiessenPolygon, and interpolation and
 * triangulation type strings; image rendering and point evaluation both return null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;


public class ThiessenPolygonNetwork extends C_Function {

public PointValuePair thePointValuePair;
public ThiessenPolygon theThiessenPolygon;
private String INTERPOLATION_TYPE;
private String TRIANGULATION_TYPE;

  public ThiessenPolygonNetwork(){

  }


  public BufferedImage getImage(int width, int height, Envelope envelope){
return null;
  }

  public List evaluate(Point punto){
return null;

  }
}

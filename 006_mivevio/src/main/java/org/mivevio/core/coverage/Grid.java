/*
 * Grid-shaped coverage function with public GridEvaluator and GridMatrixValues fields that the
 * constructor leaves unset; image rendering and point evaluation both return null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;


public class Grid extends C_Function {

public GridEvaluator theGridEvaluator;
public GridMatrixValues theGridMatrixValues;
private String INTERPOLATION_TYPE;


  public Grid(){
  }

public BufferedImage getImage(int width, int height, Envelope envelope){
return null;
}

public java.util.List evaluate(Point punto){
 return null;
}
}

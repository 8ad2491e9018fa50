/*
 * Evaluator that takes grid points, value lists and row and column counts through initialize,
 * which returns true; evaluate returns null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Point;

import java.util.List;

public class GridEvaluator{


  public GridEvaluator(){

  }

public boolean initialize(Point[] puntas,List[] valores,int num_filas,int num_cols){
  return true;
}
public List evaluate(Point punto){
  return null;
}

}

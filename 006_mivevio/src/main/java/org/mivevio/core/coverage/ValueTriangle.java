/*
 * Triangle holding its vertices as a PointValuePair, through a setter and getter, and an
 * interpolation type string; evaluatePoint returns null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Point;

import java.util.List;


public class ValueTriangle {

public PointValuePair vertices;
private String INTERPOLATION_TYPE;


  public ValueTriangle(){

  }

public void setVertices(PointValuePair aVertices){
	vertices=aVertices;
  }

public PointValuePair getVertices(){
	return vertices;
  }

  public List evaluatePoint(Point punto){
return null;

  }

}

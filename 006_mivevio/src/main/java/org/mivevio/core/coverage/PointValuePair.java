/*
 * Geometry-value pair for a point, holding the point and its value list in private fields.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Point;

import java.util.List;


public class PointValuePair extends GeometryValuePair{

  private Point point;
  private List value;

}

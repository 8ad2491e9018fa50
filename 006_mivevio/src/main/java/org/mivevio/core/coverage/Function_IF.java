/*
 * Contract for a function evaluated on any geometry, giving back a list of values.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Geometry;

import java.util.List;

public interface Function_IF {
  public List evaluate(Geometry punto);

}

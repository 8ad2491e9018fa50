/*
 * Base for pairs of a geometry and a list of values; as written, both accessors return null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Geometry;

import java.util.List;

public abstract class GeometryValuePair {

public  GeometryValuePair(){
    }

public Geometry geom(){
return null;
}

public List value(){
return null;
}

}

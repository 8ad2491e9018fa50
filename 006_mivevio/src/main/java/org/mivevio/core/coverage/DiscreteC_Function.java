/*
 * Abstract function defined over a finite array of geometries, each paired with a list of values,
 * and evaluated by geometry as well as by point.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Geometry;

import java.util.List;

public abstract  class  DiscreteC_Function implements  C_FunctionIF  {

    public  DiscreteC_Function() {
    }


    public abstract int num();


    public abstract List evaluate(Geometry g);


    public abstract List[] values();


    public abstract Geometry[] domain();
}

/*
 * Triangulated coverage function that holds a ValueTriangle and a DiscretePointC_Function, the
 * latter through a setter and getter. Locating a triangle, rendering and point evaluation all
 * return null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;


public class TIN extends C_Function {

public ValueTriangle teselas;
/**
 * A discrete point function kept separately from the inherited domain; it is null until
 * setFunction is called.
 */
public DiscretePointC_Function function;

    public TIN() {
	}

 public void setFunction (DiscretePointC_Function aFunction){
	function=aFunction;
  }

 public DiscretePointC_Function getFunction(){
  	return function;
 }


public java.awt.image.BufferedImage getImage(int width, int height, Envelope envelope){
	return null;
}

 public ValueTriangle locate(Point punto){
	return null;
  }


public java.util.List evaluate(Point punto){
 	return null;
 }

}

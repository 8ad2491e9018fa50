/*
 * Discrete function whose defining set is a PointValuePair, kept through a plain setter and
 * getter; it is null until set.
 */
package org.mivevio.core.coverage;

public abstract class DiscretePointC_Function extends DiscreteC_Function{

 protected PointValuePair definingSet;


  public void setDefiningSet(PointValuePair aDefiningSet){
    definingSet =aDefiningSet;
  }


  public PointValuePair getDefiningSet(){
    return definingSet;
  }


}

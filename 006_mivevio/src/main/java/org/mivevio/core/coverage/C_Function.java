/*
 * Abstract base for coverage functions: it stores the envelope that serves as the function's
 * domain and leaves image rendering and point evaluation to subclasses. The domain stays null
 * until setDomain is called.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;

public abstract class C_Function implements C_FunctionIF{
  private Envelope domain;

  public C_Function(){
  }


  public void setDomain(Envelope aDomain){
    domain=aDomain;
  }


public abstract BufferedImage getImage(int width, int height, Envelope envelope);

public abstract List evaluate(Point punto);

public Envelope domain(){
    return domain;
  }


}

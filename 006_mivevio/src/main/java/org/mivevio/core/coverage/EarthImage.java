/*
 * Coverage function backed by an ImageDataAccesor: rendering is passed to the accessor, and
 * setting the accessor copies the accessor's envelope into the domain. Point evaluation returns
 * null.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;

public class EarthImage extends C_Function {


  private ImageDataAccesor dataAccesor;

  public EarthImage(){
    super();
  }


public void setDataAccesor(ImageDataAccesor accesor){

  dataAccesor =accesor;

   // Calls getEnvelope at once, so the accessor must be able to report its extent at this moment;
   // for a TCP accessor this is its first server query.
   this.setDomain(dataAccesor.getEnvelope());

  }


public BufferedImage getImage(int width, int height, Envelope envelope){

  return dataAccesor.getImagen(envelope,width,height);

}

public java.util.List evaluate(Point punto){

 return null;
}



  public ImageDataAccesor getDataAccesor() {
    return dataAccesor;


}
}

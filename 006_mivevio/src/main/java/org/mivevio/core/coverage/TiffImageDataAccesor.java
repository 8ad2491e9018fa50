/*
 * Image accessor whose image and envelope queries both return null, so EarthImage.setDataAccesor
 * would store a null domain for it.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;

public class TiffImageDataAccesor implements ImageDataAccesor {


public TiffImageDataAccesor(){


}



public BufferedImage getImagen(Envelope envolvente,
							  int anchura,
							  int altura){
return null;
}


public Envelope getEnvelope(){
return null;
}


}

/*
 * Image accessor that fetches a coverage by numeric id from a spatial engine over its connection.
 * Every image request goes to the server, while the envelope is fetched on first use and cached.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.image.BufferedImage;

import org.mivevio.vectorialserver.SpatialEngineConnection;

public class TCPImageDataAccesor implements ImageDataAccesor{

/**
 * Stays 0 with the no-argument constructor, which also leaves the connection null until
 * setSpatialConnection is called.
 */
protected long idCoverage;
protected Envelope envelope;
protected SpatialEngineConnection conexionServidorEspacial;

public TCPImageDataAccesor(long identificador,
			   SpatialEngineConnection conexion){
this.conexionServidorEspacial=conexion;
this.idCoverage=identificador;
}

public TCPImageDataAccesor(){
}

public void setSpatialConnection(SpatialEngineConnection conexion){
		this.conexionServidorEspacial=conexion;
}



public BufferedImage getImagen(Envelope envolvente,
							  int anchura,
							  int altura){

BufferedImage solucion =null;
solucion = conexionServidorEspacial.getCoverageImage(idCoverage, envolvente,anchura,altura);
return solucion;
}


public Envelope getEnvelope(){
	// Cached once a non-null envelope comes back; a null reply is simply asked for again on the
	// next call.
	if (envelope==null)
		envelope =conexionServidorEspacial.getCoverageEnvelope(idCoverage);
	return envelope;
}

}

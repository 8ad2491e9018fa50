/*
 * Reads georeferenced raster data from an ECW file through the JNCSFile codec and renders a
 * requested envelope into a BufferedImage of the requested pixel size. getImagen opens the codec
 * if needed and rejects envelopes outside the file. It then enlarges envelopes finer than the
 * file's pixel size, reads the view line by line and scales the enlarged result back into the
 * requested frame. The codec and a request counter are shared across calls, and the codec is
 * closed and reopened every MAXIMO_PETICIONES_ANTES_CERRAR requests.
 */
package org.mivevio.core.coverage;

import com.ermapper.ecw.JNCSFile;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;


public class ECWImageDataAccesor implements ImageDataAccesor {
	private String rutaImagen;
	/**
	 * Set from the constructor's type string to RGB or GS; any other string leaves it at 0,
	 * matching neither constant.
	 */
	private int tipoImagen;
	/**
	 * Absolute world size of one file pixel, refreshed on every open; avoidSubsampling depends on
	 * it.
	 */
	private double sizePixelXworld;
	private double sizePixelYworld;
	
	/**
	 * Null when opening failed; getImagen then retries the open before reading.
	 */
	private JNCSFile ecwCodec;
	/**
	 * Counts the requests that reach the read step and drives the periodic reopen.
	 */
	private int peticiones;
	
	public final static int RGB =1;
	public final static int GS =2;
	
	public final static int MAXIMO_PETICIONES_ANTES_CERRAR=1000;	
	public ECWImageDataAccesor(String ruta,String sTipoImagen)
	{
		this.rutaImagen=ruta;
		if (sTipoImagen.equalsIgnoreCase("RGB"))
			this.tipoImagen=RGB;
		else
			if (sTipoImagen.equalsIgnoreCase("GS"))
				this.tipoImagen=GS; 
		// An open failure is only printed, so construction still succeeds with a null codec.
		try{
		 this.abrirFicheroECW();
		} catch(Exception e){
			e.printStackTrace();
		}		
	}
	
	public BufferedImage getImagen(Envelope envelope, int anchura, int altura){
		// A zero or negative size gives null before the file is touched.
		if (anchura <=0 || altura<=0)
			return null;
			
			
		if (ecwCodec == null) {
			try{
				this.abrirFicheroECW();
			} catch(Exception e){
				e.printStackTrace();
				return null;
			}
		}
		Envelope thisEnvelope = this.getEnvelope();
		
		// A request with no overlap with the file's extent gives null.
		if (!envelope.intersects(thisEnvelope))
			return null;
			
		Envelope newEnvelope = this.avoidSubsampling(anchura,altura,envelope);
		
		try{	
				
			
			BufferedImage ecwImage=null;
			int[] pRGBArray = new int[anchura];
			
			if (tipoImagen == GS)
				ecwImage= new BufferedImage(anchura,altura,BufferedImage.TYPE_BYTE_GRAY);
			else 
				 if (tipoImagen == RGB) { 
					ecwImage= new BufferedImage(anchura,altura,BufferedImage.TYPE_INT_RGB);
				}
			
			Graphics2D gr= (Graphics2D)ecwImage.getGraphics();
			gr.setColor(java.awt.Color.WHITE);
			gr.fillRect(0,0,anchura,altura);
			
			// Requests every band of the file in index order, 0 to numBands-1.
			int[] bandlist= new int[ecwCodec.numBands];
			for(int i=0;i<ecwCodec.numBands;i++)
			 bandlist[i]=i;
			
			
			
        
				  
		// Reopen the file periodically to release the memory held by the codec
		peticiones++;
		if (peticiones%MAXIMO_PETICIONES_ANTES_CERRAR == 0){
			System.out.println("Liberamos memoria usada por la imagen "+this.rutaImagen);
			ecwCodec.close(true);
			ecwCodec=null;
			this.abrirFicheroECW();
		}	  
		// Corners are top-left (minX, maxY) and bottom-right (maxX, minY).
		ecwCodec.setView(ecwCodec.numBands, bandlist,
				  newEnvelope.getMinX(), newEnvelope.getMaxY(),newEnvelope.getMaxX(), newEnvelope.getMinY(),
				  anchura,altura);
		
		// setView prepares altura lines of anchura pixels, so one readLineRGBA per row fills the
		// buffer, and setRGB converts the packed values into the image's own type.
		for(int i=0;i<altura;i++) {
		   ecwCodec.readLineRGBA(pRGBArray);
		  ecwImage.setRGB(0, i,anchura,1,pRGBArray,0,anchura);
		  
		}

		ecwImage.flush();
		
		// The reference comparison works because avoidSubsampling returns the very same object
		// when no enlargement is needed.
		if(envelope==newEnvelope)
			return ecwImage;
		
		// Passes the enlarged envelope as ecwEnv and the requested one as requestedEnv.
		return extractImageOfInterest(ecwImage,newEnvelope,envelope);
		}catch(Exception e){
		 System.out.println("Problemas accediendo a la imagen ECW");
		 System.out.println(e.toString());
		 this.dump();	
		}
	
		return null;
		

	}	
	
	
	private void dump(){
		
		// Nothing to describe when the reopen has failed.
		if (ecwCodec == null)
			return;
		Envelope miSobre = this.getEnvelope();
		double ratioCompresion = ecwCodec.compressionRate;
		String datum = ecwCodec.datum;
		int bandas = ecwCodec.numBands;
		String proyeccion=ecwCodec.projection;

		System.out.println("Coordenadas");
		System.out.println(miSobre);
		System.out.println("Ratio de compresion:"+ratioCompresion);
		System.out.println("Datum:"+datum);
		System.out.println("Proyeccion:"+proyeccion);
	
	}
	
	public Envelope getEnvelope()
	{
		// The world extent is the origin plus the cell increment times the pixel count on each
		// axis; Envelope orders each coordinate pair, so the box is valid whichever sign the
		// increments have.
		double	xmin=ecwCodec.originX;
		double	ymin=ecwCodec.originY;
		double	xmax=xmin+ecwCodec.cellIncrementX*ecwCodec.width;
		double	ymax=ymin+ecwCodec.cellIncrementY*ecwCodec.height;
		return new Envelope (xmin,xmax,ymax,ymin);
	}
	
	// Enlarges the requested envelope when it is smaller than the image resolution allows
	private Envelope avoidSubsampling(int anchura, int altura,Envelope envolvente)
	{
		// This is the smallest world width and height the output can show without sampling finer
		// than the file holds. Example: a pixel size of 2 and an anchura of 100 give 200, so a
		// request 150 wide becomes minX-10 to minX+210, which is 220 wide. The enlargement is
		// anchored at minX and minY, with a margin of 10 in world units.
		double anchuraMinimaReal = sizePixelXworld*anchura;
		double alturaMinimaReal =sizePixelYworld*altura;
		
		if ((envolvente.getWidth()>= anchuraMinimaReal) &&
			(envolvente.getHeight()>= alturaMinimaReal))
			return envolvente;
		else
			return new Envelope(envolvente.getMinX()-10,
								 envolvente.getMinX()+ Math.max(envolvente.getWidth(),anchuraMinimaReal)+10,
								 envolvente.getMinY()-10,
								 envolvente.getMinY()+ Math.max(envolvente.getHeight(),alturaMinimaReal)+10);

	}
	
	
	/**
	 * Scales the rendered image into the requested frame. Example: requestedEnv 100 units wide at 200 px
	 * gives 0.5 units per pixel; ecwEnv starting 10 units left gives topLeftX -20.
	 */
	private BufferedImage extractImageOfInterest(BufferedImage ecwImage,
											   Envelope ecwEnv,
											   Envelope requestedEnv){
		// The output has the same pixel size and type as the image that was read, which is the
		// size the caller requested.
		BufferedImage solucion =
	       new BufferedImage (ecwImage.getWidth(),ecwImage.getHeight(),ecwImage.getType());
		
		Graphics2D grCoords =(Graphics2D)solucion.getGraphics();
			
		double widthFactor  = requestedEnv.getWidth()/solucion.getWidth();
		double heightFactor = requestedEnv.getHeight()/solucion.getHeight();
		
		
		
		// These are the pixel offsets of the enlarged envelope's edges in the requested frame. y
		// is measured down from the requested maxY because image rows grow downward. Since the
		// enlargement always extends past the request's minX and maxY, both top-left values come
		// out negative.
		int topLeftX =(int)((ecwEnv.getMinX()-requestedEnv.getMinX())/widthFactor);
		int topLeftY =(int)((requestedEnv.getMaxY()-ecwEnv.getMaxY())/heightFactor);
		
		// Continuing the example above, an enlarged envelope that ends 10 units right of the
		// requested one gives bottomRightX 110/0.5 = 220, so the draw is 240 pixels wide.
		int bottomRightX  =(int)((ecwEnv.getMaxX()-requestedEnv.getMinX())/widthFactor);
		int bottomRightY =(int)((requestedEnv.getMaxY() - ecwEnv.getMinY() )/heightFactor);
		
		// Stretches the whole image that was read into that rectangle; drawImage clips whatever
		// falls outside the output, here the columns left of 0 and from 200 on.
		grCoords.drawImage(ecwImage,
						 topLeftX, topLeftY,bottomRightX-topLeftX,bottomRightY-topLeftY,
						 null);
	

		return solucion;

	}
	
	
	private void abrirFicheroECW() throws Exception{
		
		ecwCodec =new JNCSFile(rutaImagen,false);
		// Absolute values keep the widths compared in avoidSubsampling positive.
		sizePixelXworld= Math.abs(ecwCodec.cellIncrementX);
		sizePixelYworld=Math.abs(ecwCodec.cellIncrementY);
	}
	
	
}

/*
 * Declares a charting contract in which integer codes choose one of 21 chart kinds and one of two
 * image formats. createGraphic takes a chart code plus a ParametrosGrafico bag of inputs. The
 * write and image methods take the output width and height at call time.
 */
package org.mivevio.core.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public interface GraficosAgilIF {
	
	/**
	 * Chart kind codes run from 1 to 21 with no gaps and are passed as tipoChart to createGraphic.
	 */
	public final static int PIE_CHART = 1;
	public final static int PIE_3D_CHART = 2;
	public final static int VERTICAL_BAR_CHART =3;
	public final static int HORIZONTAL_BAR_CHART = 4;
	public final static int VERTICAL_BAR_3D_CHART = 5;
	public final static int HORIZONTAL_BAR_3D_CHART = 6;
	public final static int STACKED_HORIZONTAL_BAR_CHART = 7;
	public final static int STACKED_VERTICAL_BAR_CHART = 8;
	public final static int STACKED_VERTICAL_BAR_3D_CHART = 9;
	public final static int STACKED_AREA_CHART = 10;
	public final static int GANTT_CHART = 11;
	public final static int LINE_CHART = 12;
	public final static int AREA_CHART = 13;
	public final static int XY_LINE_CHART = 14;
	public final static int TIME_SERIES_CHART = 15;
	public final static int SCATTER_PLOT = 16;
	public final static int HIGH_LOW_CHART = 17;
	public final static int CANDLESTICK_CHART = 18;
	public final static int VERTICAL_XY_BAR_CHART = 19;
	public final static int AREA_XY_CHART = 20;
	public final static int XY_STEP_CHART = 21;
	
	/**
	 * Image format codes are passed as tipo to writeFile and writeStream; they overlap the chart
	 * codes, so JPEG and PIE_CHART are both 1 and only the argument position tells them apart.
	 */
	public final static int JPEG = 1;
	public final static int PNG = 2;

	public void writeFile(String ruta, int tipo, int ancho, int alto) throws IOException; 
	public void writeStream(OutputStream stream, int tipo, int ancho, int alto) throws IOException;
	public BufferedImage createBufferedImage(int ancho, int alto);
	public void createGraphic (int tipoChart, ParametrosGrafico parametros) throws Exception;

}

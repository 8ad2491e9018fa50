/*
 * Holds chart inputs in a string-keyed HashMap addressed by fourteen int codes. addParametro turns
 * a code into its key and stores the value, and getParametro turns the same code into the same key
 * and reads it back. Values are untyped Objects, so callers must cast them to whatever the chart
 * code expects. The String constants are plain names of time-period units.
 */
package org.mivevio.core.graphics;

import java.util.HashMap;

public class ParametrosGrafico {
	
	/**
	 * Raw map keyed by strings such as "Titulo"; a second add with the same code replaces the
	 * earlier value.
	 */
	private HashMap parametros = new HashMap();
	
	/**
	 * Valid codes are 1 to 14; any other int is silently ignored by addParametro and yields null
	 * from getParametro.
	 */
	public final static int CATEGORIAS = 1;
	public final static int SERIES = 2;
	public final static int VALORES = 3;
	public final static int VALORES_Z = 4;
	public final static int PERIODO_TEMPORAL = 5;
	public final static int TITULO = 6;
	public final static int LEYENDA = 7;
	public final static int TOOLTIPS = 8;
	public final static int URLS = 9;
	public final static int X_LABEL = 10;
	public final static int Y_LABEL = 11;
	public final static int OPEN = 12;
	public final static int CLOSE = 13;
	public final static int VOLUMEN = 14;
	
	public final static String DAY = "Day";
	public final static String FIXED_MILLISECOND = "FixedMillisecond";
	public final static String HOUR = "Hour";
	public final static String MILLISECOND = "Millisecond";
	public final static String MINUTE = "Minute";
	public final static String MONTH = "Month";
	public final static String QUARTER = "Quarter";
	public final static String SECOND = "Second";
	public final static String WEEK = "Week";
	public final static String YEAR = "Year";

	
	/**
	 * Returns null both for an unknown code and for a code with nothing stored, so callers cannot
	 * tell these cases apart.
	 */
	public Object getParametro (int tipo) 
	{
		Object retorno=null;
		
		// Each code must map to exactly the same key string here as in addParametro; changing a
		// key in only one chain makes that value unreadable.
		if (tipo==CATEGORIAS)
			retorno = parametros.get("Categorias");
		else if (tipo==SERIES)
				 retorno = parametros.get("Series");
			 else if (tipo==VALORES)
			 		retorno = parametros.get("Valores");
			 	  else if (tipo==VALORES_Z)
			 	  			retorno = parametros.get("ValoresZ");
			 	  	   else if (tipo==PERIODO_TEMPORAL)
			 	  	   			retorno = parametros.get("PeriodoTemporal");
							else if (tipo== TITULO)
								retorno = parametros.get("Titulo");
								else if (tipo==LEYENDA)
									retorno = parametros.get("Leyenda");
									else if (tipo==TOOLTIPS)
										retorno = parametros.get("Tootips");
											else if (tipo==URLS)
												retorno = parametros.get("Urls");
												else if (tipo==X_LABEL)
													retorno = parametros.get("XLabel");
													else if (tipo==Y_LABEL)
														retorno = parametros.get("YLabel");
													else if (tipo==OPEN)
														retorno = parametros.get("Open");
													else if (tipo==CLOSE)
														retorno = parametros.get("Close");
													else if (tipo==VOLUMEN)
														retorno = parametros.get("Volumen");

		return retorno;
	}
	
	/**
	 * Stores parametro under the key for tipo, null included; HashMap accepts a null value, after
	 * which getParametro returns null just as if it were never set.
	 */
	public void addParametro (int tipo, Object parametro){
		
		if (tipo==CATEGORIAS)
			this.parametros.put("Categorias", parametro);
		else if (tipo ==SERIES)
				this.parametros.put("Series", parametro);
			else if (tipo==VALORES)
					this.parametros.put("Valores", parametro);
				else if (tipo==VALORES_Z)
					this.parametros.put("ValoresZ", parametro);
					else if (tipo==PERIODO_TEMPORAL)
						this.parametros.put("PeriodoTemporal", parametro);
					    else if (tipo==TITULO)
							this.parametros.put("Titulo", parametro);
							else if (tipo==LEYENDA)
								this.parametros.put("Leyenda", parametro);
								else if (tipo==TOOLTIPS)
									this.parametros.put("Tootips", parametro);
									else if (tipo==URLS)
										this.parametros.put("Urls", parametro);
										else if (tipo==X_LABEL)
											this.parametros.put("XLabel", parametro);
											else if (tipo==Y_LABEL)
												this.parametros.put("YLabel", parametro);
												else if (tipo==OPEN)
													this.parametros.put("Open", parametro);
													else if (tipo==CLOSE)
														this.parametros.put("Close", parametro);
													else if (tipo==VOLUMEN)
														this.parametros.put("Volumen", parametro);
	}
}

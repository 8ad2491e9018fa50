/*
 * Builds commands by class name through reflection and caches each instance, so every later
 * request for that name gets the same object.
 */
package org.mivevio.core.web.mvc;

public class AgilCommandFactory extends AbstractServletCommandFactory{

	public ServletCommand createCommand(String claseComando) {
		ServletCommand resultado = null;
		if (poolComandos.containsKey(claseComando)) {
			resultado = (ServletCommand)poolComandos.get(claseComando);
		}
		else {
			try {
				resultado = ((ServletCommand)Class.forName(claseComando).newInstance());
				poolComandos.put(claseComando, resultado);
			}
			catch(Exception e) {
				// Any failure, a failed cast included, is rethrown unchecked, and only its message
				// is kept.
				throw new RuntimeException("Error fatal: " + e.getMessage());
			}
		}
		return resultado;
	}

}

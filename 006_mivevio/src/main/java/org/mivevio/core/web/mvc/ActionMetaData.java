/*
 * Configuration of one action, read by CommandMetaData: the action id, the name of its form,
 * success and failure view paths with an optional anchor, the next phase for each outcome and the
 * command class name. Only the two ids are set by the constructor, and every other field stays
 * null until its setter runs.
 */
package org.mivevio.core.web.mvc;

public class ActionMetaData {

	/**
	 * Key in both CommandMetaData and CommandFormMappings. It has no setter, so it cannot change
	 * after registration.
	 */
	private String idAction;

	private String idFormulario;

	private String pathVista;
	
	private String anchorVista;

	private String pathVistaFracaso;

	private String nextFaseExito;

	private String nextFaseFracaso;

	private String nombreClaseComando;
	
	
	public ActionMetaData(String idAction, String idFormulario) {
		this.idAction = idAction;
		this.idFormulario = idFormulario;
	}

	public void setNombreClaseComando(String nombreClaseComando) {
		this.nombreClaseComando = nombreClaseComando;
	}

	public void setVista(String pathVista) {
		this.pathVista = pathVista;
	}
	
	public void setAnchorVista(String anchorVista) {
		this.anchorVista = anchorVista;
	}

	public void setVistaFracaso(String pathVistaFracaso) {
		this.pathVistaFracaso = pathVistaFracaso;
	}

	public void setNextFaseExito(String nextFaseExito) {
		this.nextFaseExito = nextFaseExito;
	}

	public void setNextFaseFracaso(String nextFaseFracaso) {
		this.nextFaseFracaso = nextFaseFracaso;
	}

	public void setIdFormulario(String idFormulario) {
		this.idFormulario = idFormulario;
	}

	public String getNombreClaseComando() {
		return nombreClaseComando;
	}
	public String getIdAction() {
		return idAction;
	}

	public String getVista() {
		return pathVista;
	}
	
	public String getAnchorVista() {
		return anchorVista;
	}

	public String getVistaFracaso() {
		return pathVistaFracaso;
	}

	public String getNextFaseExito() {
		return nextFaseExito;
	}

	public String getNextFaseFracaso() {
		return nextFaseFracaso;
	}

	public String getIdFormulario() {
		return idFormulario;
	}


}

/*
 * Groups the actions of one command class by action id and answers per-action lookups of views,
 * form name and next phases. Every lookup for an unregistered action id throws
 * NullPointerException.
 */
package org.mivevio.core.web.mvc;

import java.util.HashMap;
import java.util.Iterator;

public class CommandMetaData {
	private HashMap acciones_nombre;
	private String nombreClaseComando;
	public CommandMetaData(String nombreClaseComando) {
		this.nombreClaseComando = nombreClaseComando;
		acciones_nombre = new HashMap();
	}
	
	public String getNombreClaseComando() {
		return nombreClaseComando;
	}
	
	public String getVista(String accion) {
		ActionMetaData action = (ActionMetaData)acciones_nombre.get(accion);
		return action.getVista();
	}
	
	
	public String getAnchorVista(String accion) {
		ActionMetaData action = (ActionMetaData)acciones_nombre.get(accion);
		return action.getAnchorVista();
	}

	
	public String getVistaError(String accion) {
		ActionMetaData action = (ActionMetaData)acciones_nombre.get(accion);
		return action.getVistaFracaso();
	}
	
	public String getIdFormulario(String accion) {
		ActionMetaData action = (ActionMetaData) acciones_nombre.get(accion);
		return action.getIdFormulario();
	}
	
	public String getNextFaseExito(String accion) {
		ActionMetaData action = (ActionMetaData) acciones_nombre.get(accion);
		return action.getNextFaseExito();		
	}
	

	public String getNextFaseFracaso(String accion) {
		ActionMetaData action = (ActionMetaData) acciones_nombre.get(accion);
		return action.getNextFaseFracaso();		
	}
	
	
	/**
	 * Iterates the map values in HashMap order, not insertion order.
	 */
	public Iterator getAcciones() {
		return acciones_nombre.values().iterator();
	}

	
	/**
	 * An action with an existing id replaces the earlier one. CommandFormMappings indexes actions
	 * only inside addComando, so add actions before registering the command.
	 */
	public void addAction(ActionMetaData action) {
		acciones_nombre.put(action.getIdAction(), action);
	}
}

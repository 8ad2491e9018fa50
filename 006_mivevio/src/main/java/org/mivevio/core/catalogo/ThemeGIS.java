/*
 * Places one Layer inside a SesionGis, with a draw order, a pick order, visible and activo flags
 * and a raw Set of simbolos. Values are only stored and returned.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

public class ThemeGIS {
	private Long id;
	/**
	 * Wrapper types here and in the flags below start as null; unboxing an unset getVisible or
	 * getOrden, as in an if test or arithmetic, throws NullPointerException.
	 */
	private Integer orden;
	private Integer ordenPick;
	private Boolean visible;
	private Boolean activo;
	private Layer layer;
	private Set simbolos;
	private SesionGis sesion;

	/** Default Constructor */
	public ThemeGIS() {
	};

	public void setId(Long aId) {
		this.id = aId;
	}

	public void setOrden(Integer aOrden) {
		this.orden = aOrden;
	}

	public void setOrdenPick(Integer aOrdenPick) {
		this.ordenPick = aOrdenPick;
	}

	public void setVisible(Boolean aVisible) {
		this.visible = aVisible;
	}

	public void setActivo(Boolean aActivo) {
		this.activo = aActivo;
	}

	public void setLayer(Layer aLayer) {
		this.layer = aLayer;
	}

	public void setSimbolos(Set aSimbolos) {
		this.simbolos = aSimbolos;
	}

	/**
	 * Does not add this theme to the session's temas set; that link is kept separately.
	 */
	public void setSesion(SesionGis aSesion) {
		this.sesion = aSesion;
	}

	public Long getId() {
		return id;
	}

	public Integer getOrden() {
		return orden;
	}

	public Integer getOrdenPick() {
		return ordenPick;
	}

	public Boolean getVisible() {
		return visible;
	}

	public Boolean getActivo() {
		return activo;
	}

	public Layer getLayer() {
		return layer;
	}

	public Set getSimbolos() {
		return simbolos;
	}

	public SesionGis getSesion() {
		return sesion;
	}

}

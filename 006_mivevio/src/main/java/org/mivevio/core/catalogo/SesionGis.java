/*
 * Records a session for one Usuario_Aplicacion, with start and last Date values, a raw Set of
 * temas and a SesionView. The fields are only stored and returned; equals and hashCode are not
 * overridden, so two sessions are equal only when they are the same object.
 */
package org.mivevio.core.catalogo;

import java.util.Date;
import java.util.Set;

public class SesionGis {
	private Long id;
	private Date startDate;
	private Date lastDate;
	/**
	 * Setting this does not add the session to that object's sesiones set; both sides must be set
	 * separately.
	 */
	private Usuario_Aplicacion usuarioAplicacion;
	private Set temas;
	private SesionView vista;

	/** Default Constructor */
	public SesionGis() {
	};

	public void setId(Long aId) {
		this.id = aId;
	}

	/**
	 * Stores the Date reference passed in, so later changes to that Date object show through
	 * getStartDate; the same holds for lastDate.
	 */
	public void setStartDate(Date aStartDate) {
		this.startDate = aStartDate;
	}

	public void setLastDate(Date aLastDate) {
		this.lastDate = aLastDate;
	}

	public void setUsuarioAplicacion(Usuario_Aplicacion aUsuarioAplicacion) {
		this.usuarioAplicacion = aUsuarioAplicacion;
	}

	public void setTemas(Set aTemas) {
		this.temas = aTemas;
	}

	public void setVista(SesionView aVista) {
		this.vista = aVista;
	}

	public Long getId() {
		return id;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public Usuario_Aplicacion getUsuarioAplicacion() {
		return usuarioAplicacion;
	}

	public Set getTemas() {
		return temas;
	}

	public SesionView getVista() {
		return vista;
	}

}

/*
 * Joins one Usuario to one Aplicacion, with a default-user flag and a raw Set of sesiones. Two
 * links are equal when they point at the same aplicacion id and the same usuario id; the link's
 * own id and flag are ignored.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

/** 
  * Usuario_Aplicacion (Entity) 

  */ 

public class Usuario_Aplicacion { 

	private long id; 
	private boolean l_usuario_por_defecto; 
	private Usuario usuario; 
	private Aplicacion aplicacion; 
	private Set sesiones; 

	/** Default Constructor */
	public Usuario_Aplicacion(){};

	public void setId(long aId) { 
	this.id = aId;
	} 

	public void setL_usuario_por_defecto(boolean aL_usuario_por_defecto) { 
	this.l_usuario_por_defecto = aL_usuario_por_defecto;
	} 

	public void setUsuario(Usuario aUsuario) { 
	this.usuario = aUsuario;
	} 

	public void setAplicacion(Aplicacion aAplicacion) { 
	this.aplicacion = aAplicacion;
	} 

	public void setSesiones(Set aSesiones) { 
	this.sesiones = aSesiones;
	} 


// Getters 
	public long getId() { 
	return id; 
	} 

	public boolean getL_usuario_por_defecto() { 
	return l_usuario_por_defecto; 
	} 

	public Usuario getUsuario() { 
	return usuario; 
	} 

	public Aplicacion getAplicacion() { 
	return aplicacion; 
	} 

	public Set getSesiones() { 
	return sesiones; 
	} 


//Overridings
public boolean equals(Object o) { 
	if (!(o instanceof Usuario_Aplicacion)) {
	 return false;
	}
	Usuario_Aplicacion ua = (Usuario_Aplicacion) o;
	// Both objects must have aplicacion and usuario set, or this throws NullPointerException; the
	// ids are primitive longs compared with ==.
	boolean b = ua.getAplicacion().getId() == getAplicacion().getId() 
	&& ua.getUsuario().getId() == getUsuario().getId();
	return b;
}

public int hashCode() {
	int hash = 17;
	// Uses the ids of aplicacion and usuario, the fields equals compares, each cut to its low 32 bits.
	if (getAplicacion() != null) {
	// For aplicacion id 2 and usuario id 3, hash goes 629 + 2 = 631, then 37 × 631 + 3 = 23350; an
	// unset one is skipped rather than counted as 0.
	hash = 37 * hash + new Integer(new Long(getAplicacion().getId()).intValue()).hashCode();
	}
	if (getUsuario() != null) {
	hash = 37 * hash + new Integer(new Long(getUsuario().getId()).intValue()).hashCode();
	}
	return hash;
}

}
/* ********************************************** 
 *              Usuario_Aplicacion 
 ********************************************** */

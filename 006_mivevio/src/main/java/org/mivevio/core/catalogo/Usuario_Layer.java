package org.mivevio.core.catalogo;

/** 
  * Usuario_Layer (Entity) 

  */ 

public class Usuario_Layer { 

	private long id; 
	private boolean es_activa; 
	private boolean es_visible; 
	private Layer layer; 
	private Usuario usuario; 

	/** Default Constructor */
	public Usuario_Layer(){};

	public void setId(long aId) { 
	this.id = aId;
	} 

	public void setEs_activa(boolean aEs_activa) { 
	this.es_activa = aEs_activa;
	} 

	public void setEs_visible(boolean aEs_visible) { 
	this.es_visible = aEs_visible;
	} 

	public void setLayer(Layer aLayer) { 
	this.layer = aLayer;
	} 

	public void setUsuario(Usuario aUsuario) { 
	this.usuario = aUsuario;
	} 


// Getters 
	public long getId() { 
	return id; 
	} 

	public boolean getEs_activa() { 
	return es_activa; 
	} 

	public boolean getEs_visible() { 
	return es_visible; 
	} 

	public Layer getLayer() { 
	return layer; 
	} 

	public Usuario getUsuario() { 
	return usuario; 
	} 


//Overridings
public boolean equals(Object o) { 
	if (!(o instanceof Usuario_Layer)) {
	 return false;
	}
	Usuario_Layer ul = (Usuario_Layer) o;
	// Both objects must have layer and usuario set, or this throws NullPointerException; id and
	// the flags take no part in equality.
	boolean b = ul.getLayer().getId() == getLayer().getId() 
	&& ul.getUsuario().getId() == getUsuario().getId();
	return b;
}

public int hashCode() {
	int hash = 17;
	// Uses the layer and usuario ids, as equals does; an unset one counts as 0.
	hash = 37 * hash + (getLayer() == null ? 0 : new Long(getLayer().getId()).hashCode());
	hash = 37 * hash + (getUsuario() == null ? 0 : new Long(getUsuario().getId()).hashCode());
	return hash;
}

}
/* ********************************************** 
 *              Usuario_Layer 
 ********************************************** */

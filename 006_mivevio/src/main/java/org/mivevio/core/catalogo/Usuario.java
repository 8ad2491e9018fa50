/*
 * Holds a user account: login, password, email, an administrador flag, nombre and two surnames,
 * plus raw Sets of modulos, layers, logical groups and application links. Equality and hashing
 * look only at nombre and the two surnames, so id and login play no part in telling users apart.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

/** 
  * Usuario (Entity) 

  */ 

public class Usuario implements Comparable { 

	private long id; 
	private String login; 
	private String password; 
	private String email; 
	private boolean administrador; 
	private String nombre; 
	private String apellido_1; 
	private String apellido_2; 
	private Set modulos; 
	private Set usuarioLayers;
	private Set gruposLogicos;
	private Set usuarioAplicaciones;
	

	/** Default Constructor */
	public Usuario(){};

	public void setId(long aId) { 
	this.id = aId;
	} 

	public void setLogin(String aLogin) { 
	this.login = aLogin;
	} 

	public void setPassword(String aPassword) { 
	this.password = aPassword;
	} 

	public void setEmail(String aEmail) { 
	this.email = aEmail;
	} 

	public void setAdministrador(boolean aAdministrador) { 
	this.administrador = aAdministrador;
	} 

	public void setNombre(String aNombre) { 
	this.nombre = aNombre;
	} 

	public void setApellido_1(String aApellido_1) { 
	this.apellido_1 = aApellido_1;
	} 

	public void setApellido_2(String aApellido_2) { 
	this.apellido_2 = aApellido_2;
	} 

	public void setModulos(Set aModulos) { 
	this.modulos = aModulos;
	} 

	public void setUsuarioLayers(Set aUsuarioLayers) { 
	this.usuarioLayers = aUsuarioLayers;
	} 

	public void setGruposLogicos(Set aGruposlogicos) { 
		this.gruposLogicos = aGruposlogicos;
		}
	
	public void setUsuarioAplicaciones(Set aAplicaciones) { 
		this.usuarioAplicaciones = aAplicaciones;
		} 
	
	

// Getters 
	public long getId() { 
	return id; 
	} 

	public String getLogin() { 
	return login; 
	} 

	public String getPassword() { 
	return password; 
	} 

	public String getEmail() { 
	return email; 
	} 

	public boolean getAdministrador() { 
	return administrador; 
	} 

	public String getNombre() { 
	return nombre; 
	} 

	public String getApellido_1() { 
	return apellido_1; 
	} 

	public String getApellido_2() { 
	return apellido_2; 
	} 

	public Set getModulos() { 
	return modulos; 
	} 

	public Set getUsuarioLayers() { 
	return usuarioLayers; 
	} 
	
	public Set getGruposLogicos() { 
		return gruposLogicos; 
		}
	
	public Set getUsuarioAplicaciones() { 
		return usuarioAplicaciones; 
		}
	

//Overridings
public boolean equals(Object o) { 
	// instanceof is false for null, so equals(null) returns false.
	if (!(o instanceof Usuario)) {
	 return false;
	}
	Usuario u = (Usuario) o;
	// Two users with different ids or logins but the same three names count as equal, and a
	// HashSet keeps only one of them.
	boolean b = sameText(u.getApellido_1(), getApellido_1()) 
	&& sameText(u.getApellido_2(), getApellido_2()) 
	&& sameText(u.getNombre(), getNombre());
	return b;
}

/** Null-safe comparison of two texts by content. */
private static boolean sameText(String first, String second) {
	// Two nulls match; null against a non-null text does not, and the text comparison is
	// case-sensitive.
	return first == null ? second == null : first.equals(second);
}

public int hashCode() {
	// With all three names null, hash is 17, then 629, 23273, and finally 861101; longer names
	// wrap around in int arithmetic without error.
	int hash = 17;
	// Uses the same fields as equals: the two surnames and nombre.
	hash = 37 * hash + (getApellido_1() == null ? 0 : getApellido_1().hashCode());
	hash = 37 * hash + (getApellido_2() == null ? 0 : getApellido_2().hashCode());
	hash = 37 * hash + (getNombre() == null ? 0 : getNombre().hashCode());
	return hash;
}

public int compareTo(Object arg0) {
	return 0;
}

}
/* ********************************************** 
 *              Usuario 
 ********************************************** */

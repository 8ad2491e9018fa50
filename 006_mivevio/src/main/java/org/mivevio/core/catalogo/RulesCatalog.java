/*
 * Holds a rule catalogue entry: an id, a description and a class name, each read and written
 * through plain accessors.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

/** 
  * RulesCatalog 

  */ 
public class RulesCatalog { 
	private Long id;
	private String description;
	/**
	 * Kept only as text; nothing in this class loads or checks the named class.
	 */
	private String className;
	private Set relationShips_Rules;
	/** Default Constructor */
	public RulesCatalog(){};

	public void setId(Long aId) {
		this.id = aId;
	}

	public void setDescription(String aDescription) {
		this.description = aDescription;
	}

	public void setClassName(String aClassName) {
		this.className = aClassName;
	}


// Getters 
	public Long getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getClassName() {
		return className;
	}


} 
/* ********************************************** 
 *              RulesCatalog 
 ********************************************** */

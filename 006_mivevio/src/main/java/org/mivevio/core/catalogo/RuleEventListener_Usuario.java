/*
 * Links a RuleEventListenerMetaData to a Usuario and carries a raw Set of rule relationships, each
 * held through plain setters and getters. Nothing here checks values or keeps the links in step
 * with the other objects.
 */
package org.mivevio.core.catalogo;

import java.util.Set;

/** 
  * RuleEventListener_Usuario 

  */ 
public class RuleEventListener_Usuario { 
	private Long id;
	private RuleEventListenerMetaData ruleEventListener;
	private Usuario usuario;
	/**
	 * A raw Set, so the element type is not checked at compile time; the getter hands back the
	 * same reference the setter stored.
	 */
	private Set relationShips_Rules;
	/** Default Constructor */
	public RuleEventListener_Usuario(){};

	public void setRuleEventListener(RuleEventListenerMetaData aRuleEventListener) {
		this.ruleEventListener = aRuleEventListener;
	}

	public void setUsuario(Usuario aUsuario) {
		this.usuario = aUsuario;
	}

	/**
	 * Accepts null, which getRelationShips_Rules then returns as is.
	 */
	public void setRelationShips_Rules(Set aRelationShips_Rules) {
		this.relationShips_Rules = aRelationShips_Rules;
	}


// Getters 
	public RuleEventListenerMetaData getRuleEventListener() {
		return ruleEventListener;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public Set getRelationShips_Rules() {
		return relationShips_Rules;
	}


} 
/* ********************************************** 
 *              RuleEventListener_Usuario 
 ********************************************** */

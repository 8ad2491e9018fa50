package org.mivevio.core.catalogo;

/**
 * The Class RelationShipMN.
 */
public class RelationShipMN extends RelationShip1N {
	
	/**
	 * entidadIntermedia is added to the inherited fields and takes no part in the inherited
	 * equals.
	 */
	private EntidadIntermedia entidadIntermedia;

	/**
	 * @param aEntidadIntermedia the entidadIntermedia to set
	 */
	public void setEntidadIntermedia(EntidadIntermedia aEntidadIntermedia) {
		entidadIntermedia = aEntidadIntermedia;
	}

	/**
	 * @return the entidadIntermedia
	 */
	public EntidadIntermedia getEntidadIntermedia() {
		return entidadIntermedia;
	}
}

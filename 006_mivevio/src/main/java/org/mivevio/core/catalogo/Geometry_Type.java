package org.mivevio.core.catalogo;

/**
 * Geometry_Type (Entity): the kind of geometry a Geometry_Column holds. Nothing reads its members
 * yet, so it carries none.
 */
public class Geometry_Type {

	/** Default Constructor */
	public Geometry_Type(){};
}

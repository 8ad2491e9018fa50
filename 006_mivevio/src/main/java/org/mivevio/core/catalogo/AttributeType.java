package org.mivevio.core.catalogo;

/**
 * AttributeType (Entity): the type of a LayerAttribute in the catalog. Nothing reads its members
 * yet, so it carries none.
 */
public class AttributeType {

	/** Default Constructor */
	public AttributeType(){};
}

package org.mivevio.core.catalogo;

/**
 * The Class RelationShipTopology.
 */
public class RelationShipTopology extends RelationShip1N {
}

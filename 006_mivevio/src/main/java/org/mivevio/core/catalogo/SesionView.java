package org.mivevio.core.catalogo;

/**
 * SesionView (Entity): the map view of a SesionGis. Nothing reads its members yet, so it carries
 * none.
 */
public class SesionView {

	/** Default Constructor */
	public SesionView() {
	};
}

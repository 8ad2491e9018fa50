// Stand-in for the JUMP Workbench's LayerEvent: a layer was added to a layer manager.
package com.vividsolutions.jump.workbench.model;

/**
 * Carries nothing; JUMP's event names the layer and change type.
 */
public class LayerEvent {
}

// Stand-in for the JUMP Workbench's CategoryEvent: a category was added to a layer manager.
package com.vividsolutions.jump.workbench.model;

/**
 * Carries nothing; JUMP's event names the category and change type.
 */
public class CategoryEvent {
}

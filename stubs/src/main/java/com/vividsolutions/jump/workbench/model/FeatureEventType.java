// Stand-in for the JUMP Workbench's FeatureEventType: what happened to the features of an event.
package com.vividsolutions.jump.workbench.model;

public enum FeatureEventType {
    ADDED, DELETED, GEOMETRY_MODIFIED, ATTRIBUTES_MODIFIED
}

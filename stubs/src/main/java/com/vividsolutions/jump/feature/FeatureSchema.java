/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.FeatureSchema: the ordered names and types
 * of a feature's attributes.
 */
package com.vividsolutions.jump.feature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeatureSchema {

    private final List names = new ArrayList();
    private final List types = new ArrayList();
    private final Map indexes = new HashMap();
    private int geometryIndex = -1;

    public FeatureSchema() {
    }

    /** Appends an attribute; the first GEOMETRY attribute becomes the geometry. */
    public void addAttribute(String name, AttributeType type) {
        // A second GEOMETRY attribute becomes a plain column here, unlike JUMP, which asserts that
        // the schema has no geometry yet.
        if (type == AttributeType.GEOMETRY && geometryIndex < 0) {
            geometryIndex = names.size();
        }
        indexes.put(name, Integer.valueOf(names.size()));
        names.add(name);
        types.add(type);
    }

    public int getAttributeCount() {
        return names.size();
    }

    public String getAttributeName(int i) {
        return (String) names.get(i);
    }

    public AttributeType getAttributeType(int i) {
        return (AttributeType) types.get(i);
    }

    /** The type of the named attribute, or null when the schema has no such attribute. */
    public AttributeType getAttributeType(String name) {
        // An unknown name gives null here, unlike JUMP, which throws.
        Integer i = (Integer) indexes.get(name);
        return i == null ? null : getAttributeType(i.intValue());
    }

    /** @throws IllegalArgumentException when the schema has no such attribute */
    public int getAttributeIndex(String name) {
        Integer i = (Integer) indexes.get(name);
        if (i == null) {
            throw new IllegalArgumentException("Unrecognized attribute name: " + name);
        }
        return i.intValue();
    }

    public boolean hasAttribute(String name) {
        return indexes.containsKey(name);
    }

    /** The index of the geometry attribute, -1 when there is none. */
    public int getGeometryIndex() {
        return geometryIndex;
    }
}

/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.BasicFeature: a feature holding its values
 * in an array sized by its schema, with a unique ID from a static counter.
 */
package com.vividsolutions.jump.feature;

import com.vividsolutions.jts.geom.Geometry;

public class BasicFeature implements Feature {

    private static int lastID = 0;

    private FeatureSchema schema;
    private Object[] attributes;
    private int id;

    public BasicFeature(FeatureSchema schema) {
        this.schema = schema;
        this.attributes = new Object[schema.getAttributeCount()];
        this.id = nextID();
    }

    private static synchronized int nextID() {
        return ++lastID;
    }

    public FeatureSchema getSchema() {
        return schema;
    }

    public void setSchema(FeatureSchema schema) {
        this.schema = schema;
    }

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public Object getAttribute(int i) {
        return attributes[i];
    }

    public Object getAttribute(String name) {
        return getAttribute(schema.getAttributeIndex(name));
    }

    public void setAttribute(int i, Object value) {
        attributes[i] = value;
    }

    public void setAttribute(String name, Object value) {
        setAttribute(schema.getAttributeIndex(name), value);
    }

    public Object[] getAttributes() {
        return attributes;
    }

    public void setAttributes(Object[] values) {
        this.attributes = values;
    }

    /** The value at the schema's geometry index; null when the schema has no geometry. */
    public Geometry getGeometry() {
        int g = schema.getGeometryIndex();
        return g < 0 ? null : (Geometry) attributes[g];
    }

    public void setGeometry(Geometry geometry) {
        setAttribute(schema.getGeometryIndex(), geometry);
    }

    public String getString(int i) {
        Object v = getAttribute(i);
        return v == null ? null : v.toString();
    }

    public String getString(String name) {
        return getString(schema.getAttributeIndex(name));
    }

    public int getInteger(int i) {
        // Any Number is accepted and converted here, unlike JUMP, which casts the value to
        // Integer.
        return ((Number) getAttribute(i)).intValue();
    }

    public double getDouble(int i) {
        return ((Number) getAttribute(i)).doubleValue();
    }

    public Object clone() {
        return clone(true);
    }

    public Feature clone(boolean deep) {
        BasicFeature copy = new BasicFeature(schema);
        for (int i = 0; i < attributes.length && i < copy.attributes.length; i++) {
            Object v = attributes[i];
            copy.attributes[i] = deep && v instanceof Geometry ? ((Geometry) v).clone() : v;
        }
        return copy;
    }

    /** Orders features by ID. */
    public int compareTo(Object o) {
        return Integer.compare(getID(), ((Feature) o).getID());
    }
}

/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.Feature: a geometry with attribute values
 * laid out by a FeatureSchema. Only the members that the project calls or implements.
 */
package com.vividsolutions.jump.feature;

import com.vividsolutions.jts.geom.Geometry;

public interface Feature extends Cloneable, Comparable {

    FeatureSchema getSchema();

    void setSchema(FeatureSchema schema);

    int getID();

    Object getAttribute(int i);

    Object getAttribute(String name);

    void setAttribute(int i, Object value);

    void setAttribute(String name, Object value);

    Object[] getAttributes();

    void setAttributes(Object[] values);

    Geometry getGeometry();

    void setGeometry(Geometry geometry);

    String getString(int i);

    String getString(String name);

    int getInteger(int i);

    double getDouble(int i);

    Object clone();

    /** A copy with a new ID; deep copies the geometry too. */
    Feature clone(boolean deep);
}

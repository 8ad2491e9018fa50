/*
 * Stand-in for JUMP's com.vividsolutions.jump.feature.AttributeType: the attribute types of a
 * feature schema, as canonical singletons (compared with == and used as map keys), with the
 * mapping to and from Java classes.
 */
package com.vividsolutions.jump.feature;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.vividsolutions.jts.geom.Geometry;

public final class AttributeType {

    private static final Map BY_NAME = new LinkedHashMap();

    public static final AttributeType STRING = new AttributeType("STRING", String.class);
    public static final AttributeType GEOMETRY = new AttributeType("GEOMETRY", Geometry.class);
    public static final AttributeType INTEGER = new AttributeType("INTEGER", Integer.class);
    public static final AttributeType LONG = new AttributeType("LONG", Long.class);
    public static final AttributeType DOUBLE = new AttributeType("DOUBLE", Double.class);
    public static final AttributeType FLOAT = new AttributeType("FLOAT", Float.class);
    public static final AttributeType DATE = new AttributeType("DATE", Date.class);
    public static final AttributeType OBJECT = new AttributeType("OBJECT", Object.class);

    private final String name;
    private final Class javaClass;

    private AttributeType(String name, Class javaClass) {
        this.name = name;
        this.javaClass = javaClass;
        BY_NAME.put(name, this);
    }

    /** The type of the given name ("STRING", "GEOMETRY", ...), or null when there is none. */
    public static AttributeType toAttributeType(String name) {
        return name == null ? null : (AttributeType) BY_NAME.get(name.trim().toUpperCase());
    }

    /**
     * The type whose values are instances of the class: any Geometry subclass gives GEOMETRY, any
     * java.util.Date subclass DATE; a class of no other type gives OBJECT, never null.
     */
    public static AttributeType toAttributeType(Class javaClass) {
        if (javaClass == null) {
            return OBJECT;
        }
        if (Geometry.class.isAssignableFrom(javaClass)) {
            return GEOMETRY;
        }
        if (Date.class.isAssignableFrom(javaClass)) {
            return DATE;
        }
        for (Object t : BY_NAME.values()) {
            if (((AttributeType) t).javaClass == javaClass) {
                return (AttributeType) t;
            }
        }
        return OBJECT;
    }

    /** The class of this type's values; GEOMETRY gives com.vividsolutions.jts.geom.Geometry. */
    public Class toJavaClass() {
        return javaClass;
    }

    public String toString() {
        return name;
    }
}

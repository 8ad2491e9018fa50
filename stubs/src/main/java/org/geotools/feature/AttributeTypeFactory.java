/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.AttributeTypeFactory: makes AttributeTypes.
 */
package org.geotools.feature;

import com.vividsolutions.jts.geom.Geometry;

public abstract class AttributeTypeFactory {

    /** An attribute named name whose values are of the class type; a geometry when type is a JTS Geometry. */
    public static AttributeType newAttributeType(String name, Class type) {
        return new DefaultAttributeType(name, type);
    }

    private static final class DefaultAttributeType implements AttributeType {
        private final String name;
        private final Class type;

        DefaultAttributeType(String name, Class type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public Class getType() {
            return type;
        }

        public boolean isGeometry() {
            return type != null && Geometry.class.isAssignableFrom(type);
        }
    }
}

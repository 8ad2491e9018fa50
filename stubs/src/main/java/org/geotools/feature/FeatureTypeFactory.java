/*
 * Stand-in for GeoTools 2.0's org.geotools.feature.FeatureTypeFactory: builds a named FeatureType
 * from attribute types added in order.
 */
package org.geotools.feature;

import java.util.ArrayList;
import java.util.List;

public class FeatureTypeFactory {

    private final String typeName;
    private final List types = new ArrayList();

    protected FeatureTypeFactory(String typeName) {
        this.typeName = typeName;
    }

    public static FeatureTypeFactory newInstance(String typeName) {
        return new FeatureTypeFactory(typeName);
    }

    /** Appends an attribute. */
    public void addType(AttributeType type) {
        types.add(type);
    }

    /** A type of the attributes added so far; later additions do not change it. */
    public FeatureType getFeatureType() {
        return new DefaultFeatureType(typeName,
                (AttributeType[]) types.toArray(new AttributeType[types.size()]));
    }

    private static final class DefaultFeatureType implements FeatureType {
        private final String name;
        private final AttributeType[] types;

        DefaultFeatureType(String name, AttributeType[] types) {
            this.name = name;
            this.types = types;
        }

        public int getAttributeCount() {
            return types.length;
        }

        public AttributeType getAttributeType(int i) {
            return types[i];
        }

        /**
         * This stub checks only that there is one value per attribute. GeoTools' own feature types
         * also throw IllegalAttributeException when a value does not fit the class of its
         * attribute.
         */
        public Feature create(Object[] values, String fid) throws IllegalAttributeException {
            if (values == null || values.length != types.length) {
                throw new IllegalAttributeException("Type " + name + " has " + types.length + " attributes, got "
                        + (values == null ? 0 : values.length) + " values");
            }
            return new DefaultFeature(this, values.clone(), fid);
        }
    }

    private static final class DefaultFeature implements Feature {
        private final FeatureType type;
        private final Object[] values;
        private final String fid;

        DefaultFeature(FeatureType type, Object[] values, String fid) {
            this.type = type;
            this.values = values;
            this.fid = fid;
        }

        public FeatureType getFeatureType() {
            return type;
        }

        public String getID() {
            return fid;
        }

        public Object[] getAttributes(Object[] into) {
            Object[] result = into != null && into.length >= values.length ? into : new Object[values.length];
            System.arraycopy(values, 0, result, 0, values.length);
            return result;
        }
    }
}

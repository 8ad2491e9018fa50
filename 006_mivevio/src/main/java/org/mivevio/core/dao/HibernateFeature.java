package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.Map;

import org.mivevio.core.file.shapefile.reader.ShapeFileGeometryFactory;

/**
 * It represents a Feature Object in our application.
 */
public class HibernateFeature implements Feature {
    /**
     * The identity of the feature. getID, equals and hashCode all unbox it, so they throw while it
     * is null.
     */
    private Long featureID;
    private HibernateFeatureGeometry wkbGeometry;
    /**
     * Decoded geometry cache. It is filled lazily from wkbGeometry by getGeometry.
     */
    private Geometry geometry;
    /**
     * Attribute values keyed by schema attribute name. The map must be supplied through
     * setHibernateFeaturesAttributes before any attribute is read or written.
     */
    private Map hibernateFeaturesAttributes;
    private FeatureSchema featureSchema;

    /**
     * Sets the ID of the feature.
     * @param aFeatureID the feature ID.
     */
    public void setFeatureID(Long aFeatureID) {
        this.featureID = aFeatureID;
    }

    /**
     * Sets the geometry of the feature
     * @param aWkbGeometry the geometry of the feature
     */
    public void setWkbGeometry(HibernateFeatureGeometry aWkbGeometry) {
        this.wkbGeometry = aWkbGeometry;
    }

    /**
     * Sets the JTS geometry of the feature.
     * @param aGeometry the feature JTS geometry.
     */
    public void setGeometry(Geometry aGeometry) {
        this.geometry = aGeometry;
    }

    /**
     * Sets the attributes map for the feature.
     * @param aHibernateFeaturesAttributes the attributes map of the feature.
     */
    public void setHibernateFeaturesAttributes(
            Map aHibernateFeaturesAttributes) {
        this.hibernateFeaturesAttributes = aHibernateFeaturesAttributes;
    }

    /**
     * Sets the feature attributes using their indexes in order.
     * <p>
     * It's recommended to call the method <code>setSchema</code> before
     * calling this method because otherwise it's could not known the name
     * of the features and the order of the <code>Object[] attributes</code>
     * vector.
     * </p>
     * @param attributes the attributes vector of the feature.
     */
    public void setAttributes(Object[] attributes) {
        // Refills the existing map in place rather than replacing it. attributes[i] is stored
        // under the i-th schema name, so the array needs at least getAttributeCount() entries, and
        // any extra entries are ignored. The schema must be set first.
        Map tempAttributes = this.getHibernateFeaturesAttributes();
        tempAttributes.clear();
        int numAttributes = this.featureSchema.getAttributeCount();
        for (int i = 0; i < numAttributes; i++) {
            String attributeName = this.featureSchema.getAttributeName(i);
            tempAttributes.put(attributeName, attributes[i]);
        }
        // This is the same map reference that was just filled.
        this.setHibernateFeaturesAttributes(tempAttributes);
    }

    /**
     * Sets the schema of the current feature.
     * @param schema the feature schema.
     */
    public void setSchema(FeatureSchema schema) {
        this.featureSchema = schema;
    }

    /**
     * Sets an attribute of the feature using the index of the attribute
     * (the first index is 0).
     * @param attributeIndex the index of the attribute.
     * @param newAttribute the new value for setting to the feature.
     */
    public void setAttribute(int attributeIndex, Object newAttribute) {
        // The index is resolved to a name through the schema, so index-based and name-based access
        // share one map entry.
        String attributeName = this.featureSchema.getAttributeName(attributeIndex);
        this.setAttribute(attributeName, newAttribute);
    }

    /**
     * Sets an attribute using the attributeName to identify the attribute.
     * It's recommended to call the method <code>setSchema</code> before,
     * because the method does not work if the schema has not been set before.
     * @param attributeName the name of the attribute.
     * @param newAttribute the value of the attribute.
     */
    public void setAttribute(String attributeName, Object newAttribute) {
        this.getHibernateFeaturesAttributes().put(attributeName, newAttribute);
    }

    /**
     * Returns the ID of the feature.
     * @return the feature ID.
     */
    public Long getFeatureID() {
        return this.featureID;
    }

    /**
     * Returns the feature geometry in Well Known Binary format.
     * @return the HibernateFeatureGeometry object.
     */
    public HibernateFeatureGeometry getWkbGeometry() {
        return this.wkbGeometry;
    }

    /**
     * Returns a JTS <code>Geometry</code> representation of the
     * feature.
     * @return the Geometry associated to the feature.
     */
    public Geometry getGeometry() {
        // The geometry is decoded once from the stored WKB and then kept. A later setWkbGeometry
        // does not change what this returns until setGeometry(null) is called. Decoding requires
        // wkbGeometry to be set.
        if (this.geometry == null) {
            HibernateFeatureGeometry hGeometry = this.getWkbGeometry();
            byte[] wkb = hGeometry.getWkbGeometry();
            this.geometry = ShapeFileGeometryFactory.getInstance().createGeometry(wkb, false);
        }
        return this.geometry;
    }

    /**
     * Returns the hibernate attributes collection.
     * @return the hibernate attributes collection.
     */
    public Map getHibernateFeaturesAttributes() {
        return this.hibernateFeaturesAttributes;
    }

    /**
     * Implements the <code>getId</code> method of interface
     * {@link Feature Feature}.
     * @return the <i>int</i> that represents the ID of the feature.
     */
    public int getID() {
        // Narrows the Long id to int. For example, 4294967297 becomes 1.
        return this.getFeatureID().intValue();
    }

    /**
     * Returns the value of an object using its index position as an
     * identifier of the attribute. Attribute indexes start at 0.
     * @param i the index of the attribute.
     * @return a reference to the attribute. The value returned is a
     * reference and not a copy.
     */
    public Object getAttribute(int i) {
        String attributeName = this.featureSchema.getAttributeName(i);
        return this.getAttribute(attributeName);
    }

    /**
     * Returns the value of an object using its name as an identifier
     * of the attribute.
     * @param name the name of the attribute.
     * @return a reference to the attribute. The value returned is a
     * reference and not a copy.
     */
    public Object getAttribute(String name) {
        return this.hibernateFeaturesAttributes.get(name);
    } 

    /**
     * Returns the value of an object using its index position as an
     * identifier of the attribute. Attribute indexes start at 0.
     * There is no validation of correct index values.
     * @param attributeIndex the index of the attribute.
     * @return a reference to the attribute. The value returned is
     * a reference and not a copy.
     */
    public String getString(int attributeIndex) {
        return (String)this.getAttribute(attributeIndex);
    }

    /**
     * Returns the value of an object using its index position as an
     * identifier of the attribute. Attribute indexes start at 0,
     * and there is no validation of correct index values.
     * @param attributeIndex the index of the attribute.
     * @return a reference to the attribute. The value returned is
     * a reference and not a copy.
     */
    public int getInteger(int attributeIndex) {
        // The cast requires the stored value to be an Integer. A null value or another type
        // throws.
        return ((Integer)this.getAttribute(attributeIndex)).intValue();
    }

    /**
     * Returns the value of an object using its index position as an
     * identifier of the attribute. Attribute indexes start at 0,
     * and there is no validation of correct index values.
     * @param attributeIndex the index of the attribute.
     * @return a reference to the attribute. The value returned is
     * a reference and not a copy.
     */
    public double getDouble(int attributeIndex) {
        // The cast requires the stored value to be a Double. A null value or another type throws.
        return ((Double)this.getAttribute(attributeIndex)).doubleValue();
    }

    /**
     * Returns the value of an string using its name to retrieve the
     * attribute.
     * @param attributeName the name of the attribute.
     * @return a refernce to the attribute. The value returned is a
     * reference and not a copy.
     */
    public String getString(String attributeName) {
        return (String)this.getAttribute(attributeName);
    }

    /**
     * Returns the schema of the feature.
     * @return a reference to the default feature schema.
     */
    public FeatureSchema getSchema() {
        return this.featureSchema;
    }

    /**
     * Returns the attributes of the feature. The features are returned
     * using a reference to indicate that it may be the same result as
     * another <code>getAtributes() invocation</code> to the same feature.
     * The value of the attributes are also references and not a
     * copies.
     * @return the attributes of the feature.
     */
    public Object[] getAttributes() {
        // The order is that of the map's values(). It matches schema index order only if the map
        // keeps the order in which setAttributes inserted the entries.
        Object[] solucion = new Object[this.hibernateFeaturesAttributes.size()];
        return this.hibernateFeaturesAttributes.values().toArray(solucion);
    }

	public Object clone() {
		return null;
	}

	public Feature clone(boolean deep) {
		return null;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

    /**
     * Returns <i>true</i> if the object to compare has the same
     * id than this feature. 
     * @param o another HibernateFeaturesObject to test are equal.
     * @return <i>true</i> if both object have the same id.
     */
    public boolean equals(Object o){
        if (!(o instanceof Feature))
            return false;
        Feature feature = (Feature)o;
        // Any Feature implementation with the same int ID counts as equal, whatever its class or
        // attributes.
        return this.getID() == feature.getID();
    }
    
    /**
     * Generates a hashCode using the ID of the feature.
     * @return the hash code of the feature.
     */
    public int hashCode(){
        // Built from the Long id. Features with equal Long ids therefore hash alike, which equals
        // requires.
        int hash = 17;
        hash = 37*hash + this.getFeatureID().hashCode();
        return hash;
    }
}

/*
 * Converts features between the JUMP and GeoTools models, in both directions, and converts a
 * GeoTools feature type into a JUMP schema. The JUMP-to-GeoTools direction builds a separate
 * GeoTools feature type for each feature. The GeoTools-to-JUMP direction rebuilds a JUMP schema
 * for every feature but gives the result dataset the schema of the first feature. Geometry
 * attributes map to JUMP's GEOMETRY type, and other attributes map through their Java class.
 */
package de.elnevio.gt2jump.readwrite;

import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.util.Iterator;

import org.geotools.feature.AttributeTypeFactory;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureCollections;
import org.geotools.feature.FeatureType;
import org.geotools.feature.FeatureTypeFactory;

public class FCConverter {
	
	/**
	 * Walks the JUMP features and copies each feature's attribute names, classes and values
	 * position by position. Each feature gets a fresh type factory named after its ID, so two
	 * features with equal schemas still get distinct GeoTools types. The JUMP ID also becomes the
	 * GeoTools feature ID, so a feature with ID 7 becomes fid "7".
	 */
	public static FeatureCollection convert(com.vividsolutions.jump.feature.FeatureCollection jump_features) throws Exception {
        FeatureCollection gt2_features = FeatureCollections.newCollection();
        for (Iterator iter = jump_features.iterator(); iter.hasNext();) {
            Feature jump_feature = (Feature) iter.next();
            FeatureSchema jump_fschema = jump_feature.getSchema();
            FeatureTypeFactory gt2_ftype_factory = FeatureTypeFactory.newInstance(Integer.toString(jump_feature.getID()));
            Object[] gt2_attribs = new Object[jump_fschema.getAttributeCount()];
            for(int i=0; i<jump_fschema.getAttributeCount(); i++) {
                AttributeType a_type = jump_fschema.getAttributeType(i);
                org.geotools.feature.AttributeType gt2_a_type = AttributeTypeFactory.newAttributeType(
                        	    jump_fschema.getAttributeName(i), a_type.toJavaClass() );
                gt2_ftype_factory.addType( gt2_a_type );
                // Slot i of the value array lines up with the i-th type added above, which is the
                // order the type's create call expects.
                gt2_attribs[i] = jump_feature.getAttribute(i);
            }
            FeatureType gt2_ftype = gt2_ftype_factory.getFeatureType();
            String fid = Integer.toString(jump_feature.getID());
            org.geotools.feature.Feature gt2_feature = gt2_ftype.create(gt2_attribs, fid);
            gt2_features.add(gt2_feature);
        }
        return gt2_features;
    }
    
    /**
     * Builds one JUMP schema per feature from its GeoTools type. The result dataset is created
     * lazily from the first feature's schema, so every later feature is added under that first
     * schema.
     */
    public static com.vividsolutions.jump.feature.FeatureCollection convert(FeatureCollection gt2_features) {
        com.vividsolutions.jump.feature.FeatureCollection result = null;
        FeatureSchema jump_fctype = null;
        for (Iterator iter = gt2_features.iterator(); iter.hasNext();) {
            org.geotools.feature.Feature gt2_feature = (org.geotools.feature.Feature) iter.next();
            FeatureSchema jump_fschema = new FeatureSchema();
            FeatureType gt2_ftype = gt2_feature.getFeatureType();
            for(int i=0; i<gt2_ftype.getAttributeCount(); i++) {
                org.geotools.feature.AttributeType a_type = gt2_ftype.getAttributeType(i);
                // Geometry attributes are tested first because their Java class is not turned into
                // JUMP's GEOMETRY type by the generic class mapping.
                if(a_type.isGeometry()) {
                    jump_fschema.addAttribute( a_type.getName(), AttributeType.GEOMETRY );
                } else {
                    jump_fschema.addAttribute( a_type.getName(), AttributeType.toAttributeType(a_type.getType()) );
                }
            }
            Feature jump_feature = new BasicFeature(jump_fschema);
            Object[] gt2_attribs = gt2_feature.getAttributes(null);
            for(int i=0; i<gt2_attribs.length; i++) {
                Object attrib = gt2_attribs[i];
                // Attributes were added to the schema in type order, so the name at position i
                // resolves to the slot for value i.
                jump_feature.setAttribute( jump_fschema.getAttributeIndex(jump_fschema.getAttributeName(i)), attrib);
            }
            if(result == null) result = new FeatureDataset(jump_fschema);
            result.add(jump_feature);
        }
        // An empty input collection never creates the dataset, so it yields an empty dataset with
        // an empty schema instead of null.
        if(result == null) result = new FeatureDataset(new FeatureSchema());
        gt2_features = null;
        System.gc();
        return result;
    }
    
    
    /**
     * Uses the same attribute mapping as the per-feature loop above, for callers that have only a
     * feature type and no features.
     */
    public static FeatureSchema convert(FeatureType gt2_ftype) {
        FeatureSchema jump_fschema = new FeatureSchema();
        for(int i=0; i<gt2_ftype.getAttributeCount(); i++) {
            org.geotools.feature.AttributeType a_type = gt2_ftype.getAttributeType(i);
            if(a_type.isGeometry()) {
                jump_fschema.addAttribute( a_type.getName(), AttributeType.GEOMETRY );
            } else {
                jump_fschema.addAttribute( a_type.getName(), AttributeType.toAttributeType(a_type.getType()) );
            }
        }
        return jump_fschema;
    }
}

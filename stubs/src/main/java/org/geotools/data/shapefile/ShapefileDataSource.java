/*
 * Stand-in for a GeoTools 2.0 shapefile DataSource: reads and replaces the features of one
 * shapefile through the JUMP ShapefileReader/ShapefileWriter stand-ins. Read features share one
 * FeatureType named after the file; written features need the same attribute names in the same
 * order (each may have its own FeatureType object).
 */
package org.geotools.data.shapefile;

import java.io.File;
import java.util.Iterator;

import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;
import com.vividsolutions.jump.io.DriverProperties;
import com.vividsolutions.jump.io.ShapefileReader;
import com.vividsolutions.jump.io.ShapefileWriter;

import org.geotools.data.DataSource;
import org.geotools.data.DataSourceException;
import org.geotools.feature.AttributeTypeFactory;
import org.geotools.feature.Feature;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureCollections;
import org.geotools.feature.FeatureType;
import org.geotools.feature.FeatureTypeFactory;

public class ShapefileDataSource implements DataSource {

    private final File shp;

    public ShapefileDataSource(File shp) {
        this.shp = shp;
    }

    private DriverProperties properties() {
        DriverProperties dp = new DriverProperties();
        dp.set("File", shp.getPath());
        return dp;
    }

    public FeatureCollection getFeatures() throws DataSourceException {
        com.vividsolutions.jump.feature.FeatureCollection jump;
        try {
            jump = new ShapefileReader().read(properties());
        } catch (Exception e) {
            throw new DataSourceException("Could not read " + shp, e);
        }
        String name = shp.getName().replaceFirst("\\.[^.]*$", "");
        FeatureSchema schema = jump.getFeatureSchema();
        FeatureTypeFactory types = FeatureTypeFactory.newInstance(name);
        for (int i = 0; i < schema.getAttributeCount(); i++) {
            types.addType(AttributeTypeFactory.newAttributeType(schema.getAttributeName(i),
                    schema.getAttributeType(i).toJavaClass()));
        }
        FeatureType type = types.getFeatureType();
        FeatureCollection result = FeatureCollections.newCollection();
        int n = 0;
        try {
            for (Iterator it = jump.iterator(); it.hasNext();) {
                com.vividsolutions.jump.feature.Feature f = (com.vividsolutions.jump.feature.Feature) it.next();
                result.add(type.create(f.getAttributes(), name + "." + (++n)));
            }
        } catch (Exception e) {
            throw new DataSourceException("Could not read " + shp, e);
        }
        return result;
    }

    public void setFeatures(FeatureCollection features) throws DataSourceException {
        FeatureSchema schema = null;
        FeatureType first = null;
        FeatureDataset jump = null;
        for (Iterator it = features.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            FeatureType type = f.getFeatureType();
            if (schema == null) {
                first = type;
                schema = new FeatureSchema();
                for (int i = 0; i < type.getAttributeCount(); i++) {
                    org.geotools.feature.AttributeType a = type.getAttributeType(i);
                    schema.addAttribute(a.getName(),
                            a.isGeometry() ? AttributeType.GEOMETRY : AttributeType.toAttributeType(a.getType()));
                }
                jump = new FeatureDataset(schema);
            } else if (!sameAttributes(first, type)) {
                throw new DataSourceException("Feature " + f.getID() + " has other attributes than the first one");
            }
            BasicFeature b = new BasicFeature(schema);
            b.setAttributes(f.getAttributes(null));
            jump.add(b);
        }
        if (jump == null) {
            schema = new FeatureSchema();
            schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
            jump = new FeatureDataset(schema);
        }
        if (schema.getGeometryIndex() < 0) {
            throw new DataSourceException("Features without a geometry cannot go into a shapefile");
        }
        try {
            new ShapefileWriter().write(jump, properties());
        } catch (Exception e) {
            throw new DataSourceException("Could not write " + shp, e);
        }
    }

    private static boolean sameAttributes(FeatureType a, FeatureType b) {
        if (a.getAttributeCount() != b.getAttributeCount()) {
            return false;
        }
        for (int i = 0; i < a.getAttributeCount(); i++) {
            if (!a.getAttributeType(i).getName().equals(b.getAttributeType(i).getName())) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return "Shapefile " + shp.getPath();
    }
}

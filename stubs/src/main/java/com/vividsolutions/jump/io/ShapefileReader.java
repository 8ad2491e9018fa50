/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.ShapefileReader: reads the shapefile named by the
 * "File" property (.shp geometry, with the sibling .dbf attributes through javadbf) into a
 * FeatureDataset whose schema is GEOMETRY first, then the .dbf fields in file order.
 */
package com.vividsolutions.jump.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFReader;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.BasicFeature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureDataset;
import com.vividsolutions.jump.feature.FeatureSchema;

public class ShapefileReader {

    /** Widest .dbf integer field read as INTEGER; wider ones are LONG. */
    static final int INTEGER_WIDTH = 11;

    public ShapefileReader() {
    }

    public FeatureCollection read(DriverProperties dp) throws Exception {
        String path = dp.getProperty("File");
        if (path == null) {
            throw new IllegalArgumentException("No \"File\" given for the shapefile");
        }
        File shp = new File(path);
        List geometries = new ShapeGeometryCodec(new GeometryFactory()).readAll(Files.readAllBytes(shp.toPath()));

        FeatureSchema schema = new FeatureSchema();
        schema.addAttribute("GEOMETRY", AttributeType.GEOMETRY);
        File dbf = sibling(shp, "dbf");
        List records = new ArrayList();
        if (dbf.exists()) {
            try (InputStream in = new FileInputStream(dbf)) {
                DBFReader reader = new DBFReader(in);
                DBFField[] fields = new DBFField[reader.getFieldCount()];
                AttributeType[] types = new AttributeType[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = reader.getField(i);
                    types[i] = typeOf(fields[i]);
                    schema.addAttribute(fields[i].getName(), types[i]);
                }
                Object[] row;
                while ((row = reader.nextRecord()) != null) {
                    for (int i = 0; i < row.length; i++) {
                        row[i] = valueOf(row[i], types[i]);
                    }
                    records.add(row);
                }
            }
        }

        FeatureDataset result = new FeatureDataset(schema);
        for (int r = 0; r < geometries.size(); r++) {
            BasicFeature f = new BasicFeature(schema);
            f.setAttribute(0, (Geometry) geometries.get(r));
            if (r < records.size()) {
                Object[] row = (Object[]) records.get(r);
                for (int i = 0; i < row.length; i++) {
                    f.setAttribute(i + 1, row[i]);
                }
            }
            result.add(f);
        }
        return result;
    }

    private static AttributeType typeOf(DBFField field) {
        DBFDataType t = field.getType();
        if (t == DBFDataType.CHARACTER || t == DBFDataType.VARCHAR || t == DBFDataType.MEMO) {
            return AttributeType.STRING;
        }
        if (t == DBFDataType.NUMERIC || t == DBFDataType.FLOATING_POINT) {
            if (field.getDecimalCount() > 0) {
                return AttributeType.DOUBLE;
            }
            return field.getLength() <= INTEGER_WIDTH ? AttributeType.INTEGER : AttributeType.LONG;
        }
        if (t == DBFDataType.DOUBLE || t == DBFDataType.CURRENCY) {
            return AttributeType.DOUBLE;
        }
        if (t == DBFDataType.LONG || t == DBFDataType.AUTOINCREMENT) {
            return AttributeType.INTEGER;
        }
        if (t == DBFDataType.DATE || t == DBFDataType.TIMESTAMP || t == DBFDataType.TIMESTAMP_DBASE7) {
            return AttributeType.DATE;
        }
        return AttributeType.OBJECT;
    }

    /** The .dbf value as the attribute type's class; an integer too wide for int stays a Long. */
    private static Object valueOf(Object v, AttributeType type) {
        if (v == null) {
            return null;
        }
        if (type == AttributeType.STRING) {
            return v.toString();
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == AttributeType.DOUBLE) {
                return Double.valueOf(n.doubleValue());
            }
            BigDecimal d = new BigDecimal(n.toString());
            if (type == AttributeType.INTEGER && d.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) >= 0
                    && d.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0) {
                return Integer.valueOf(d.intValue());
            }
            if (type == AttributeType.INTEGER || type == AttributeType.LONG) {
                return Long.valueOf(d.longValue());
            }
        }
        if (type == AttributeType.DATE && v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        return v;
    }

    /** The file beside the .shp with the other extension, in the .shp extension's case. */
    static File sibling(File shp, String ext) {
        String name = shp.getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        boolean upper = dot >= 0 && name.substring(dot + 1).equals(name.substring(dot + 1).toUpperCase())
                && !name.substring(dot + 1).equals(name.substring(dot + 1).toLowerCase());
        return new File(shp.getAbsoluteFile().getParentFile(), base + "." + (upper ? ext.toUpperCase() : ext));
    }
}

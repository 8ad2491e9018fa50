/*
 * Stand-in for JUMP's com.vividsolutions.jump.io.ShapefileWriter: (over)writes the .shp, .shx and
 * .dbf (through javadbf) of the shapefile named by the "File" property with the whole collection:
 * one shape type taken from the geometries, the other attributes as .dbf columns.
 */
package com.vividsolutions.jump.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.linuxense.javadbf.DBFDataType;
import com.linuxense.javadbf.DBFField;
import com.linuxense.javadbf.DBFWriter;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureCollection;
import com.vividsolutions.jump.feature.FeatureSchema;

public class ShapefileWriter {

    private static final Charset DBF_CHARSET = StandardCharsets.ISO_8859_1;
    private static final int MAX_NAME = 10;
    private static final int MAX_NUMERIC = 32;
    private static final int MAX_DECIMALS = 15;

    public ShapefileWriter() {
    }

    public void write(FeatureCollection fc, DriverProperties dp) throws Exception {
        String path = dp.getProperty("File");
        if (path == null) {
            throw new IllegalArgumentException("No \"File\" given for the shapefile");
        }
        File shp = new File(path);
        List features = new ArrayList();
        List geometries = new ArrayList();
        for (Iterator it = fc.iterator(); it.hasNext();) {
            Feature f = (Feature) it.next();
            features.add(f);
            geometries.add(f.getGeometry());
        }
        // encode everything before any file is touched, so a failure leaves the old files whole
        byte[] dbfBytes = dbf(fc.getFeatureSchema(), features);
        // The shape type comes from the geometries alone; this stub ignores the "ShapeType"
        // property that JUMP's writer reads from the driver properties.
        int shapeType = ShapeGeometryCodec.shapeTypeOf(geometries);
        ByteArrayOutputStream records = new ByteArrayOutputStream();
        ByteBuffer index = ByteBuffer.allocate(8 * geometries.size());
        Envelope env = new Envelope();
        int offset = ShapeGeometryCodec.HEADER_BYTES;
        for (int i = 0; i < geometries.size(); i++) {
            Geometry g = (Geometry) geometries.get(i);
            byte[] content = ShapeGeometryCodec.encode(g, shapeType);
            if (g != null && !g.isEmpty()) {
                env.expandToInclude(g.getEnvelopeInternal());
            }
            ByteBuffer head = ByteBuffer.allocate(8);
            head.putInt(i + 1).putInt(content.length / 2);
            records.write(head.array());
            records.write(content);
            index.putInt(offset / 2).putInt(content.length / 2);
            offset += 8 + content.length;
        }
        int shpBytes = ShapeGeometryCodec.HEADER_BYTES + records.size();
        int shxBytes = ShapeGeometryCodec.HEADER_BYTES + index.capacity();

        try (OutputStream out = new FileOutputStream(shp)) {
            out.write(ShapeGeometryCodec.header(shpBytes, shapeType, env));
            records.writeTo(out);
        }
        try (OutputStream out = new FileOutputStream(ShapefileReader.sibling(shp, "shx"))) {
            out.write(ShapeGeometryCodec.header(shxBytes, shapeType, env));
            out.write(index.array());
        }
        try (OutputStream out = new FileOutputStream(ShapefileReader.sibling(shp, "dbf"))) {
            out.write(dbfBytes);
        }
    }

    /**
     * The .dbf of the non-geometry attributes: STRING as C (as wide as the longest value), INTEGER
     * as N(11), LONG as N(20), DOUBLE and FLOAT as N(32) with as many of
     * 15 decimals as the widest value leaves room for, DATE as D, anything else as the C text
     * of its values. A schema with no such attribute gets an "ID" column numbering the records.
     */
    private static byte[] dbf(FeatureSchema schema, List features) throws Exception {
        List columns = new ArrayList();
        List fields = new ArrayList();
        Set names = new HashSet();
        for (int i = 0; i < schema.getAttributeCount(); i++) {
            AttributeType type = schema.getAttributeType(i);
            if (type == AttributeType.GEOMETRY) {
                continue;
            }
            String name = uniqueName(schema.getAttributeName(i), names);
            DBFField field;
            if (type == AttributeType.INTEGER) {
                field = new DBFField(name, DBFDataType.NUMERIC, ShapefileReader.INTEGER_WIDTH, 0);
            } else if (type == AttributeType.LONG) {
                field = new DBFField(name, DBFDataType.NUMERIC, 20, 0);
            } else if (type == AttributeType.DOUBLE || type == AttributeType.FLOAT) {
                field = new DBFField(name, DBFDataType.NUMERIC, MAX_NUMERIC, decimals(features, i));
            } else if (type == AttributeType.DATE) {
                field = new DBFField(name, DBFDataType.DATE);
            } else {
                field = new DBFField(name, DBFDataType.CHARACTER, textWidth(features, i));
            }
            columns.add(Integer.valueOf(i));
            fields.add(field);
        }
        boolean idColumn = fields.isEmpty();
        if (idColumn) {
            fields.add(new DBFField("ID", DBFDataType.NUMERIC, ShapefileReader.INTEGER_WIDTH, 0));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DBFWriter writer = new DBFWriter(bytes, DBF_CHARSET);
        writer.setFields((DBFField[]) fields.toArray(new DBFField[fields.size()]));
        for (int r = 0; r < features.size(); r++) {
            Feature f = (Feature) features.get(r);
            Object[] row = new Object[fields.size()];
            if (idColumn) {
                row[0] = Integer.valueOf(r + 1);
            }
            for (int c = 0; c < columns.size(); c++) {
                int i = ((Integer) columns.get(c)).intValue();
                row[c] = dbfValue(f.getAttribute(i), (DBFField) fields.get(c));
            }
            writer.addRecord(row);
        }
        writer.close();
        return bytes.toByteArray();
    }

    private static Object dbfValue(Object v, DBFField field) {
        DBFDataType type = field.getType();
        if (v == null) {
            return null;
        }
        if (type == DBFDataType.NUMERIC) {
            BigDecimal n = number(v);
            if (integerDigits(n) + (n.signum() < 0 ? 1 : 0) + (field.getDecimalCount() > 0 ? field.getDecimalCount() + 1 : 0)
                    > field.getLength()) {
                // javadbf would cut the digits silently
                throw new IllegalArgumentException(v + " does not fit the .dbf column " + field.getName());
            }
            return n;
        }
        if (type == DBFDataType.DATE) {
            return (Date) v;
        }
        return v.toString();
    }

    private static BigDecimal number(Object v) {
        return v instanceof Double || v instanceof Float ? BigDecimal.valueOf(((Number) v).doubleValue())
                : new BigDecimal(v.toString().trim());
    }

    private static int integerDigits(BigDecimal n) {
        return Math.max(1, n.precision() - n.scale());
    }

    /** As many decimals (1 to 15) as the widest value leaves room for in a 32-character column. */
    private static int decimals(List features, int attribute) {
        int digits = 1;
        for (int r = 0; r < features.size(); r++) {
            Object v = ((Feature) features.get(r)).getAttribute(attribute);
            if (v != null) {
                BigDecimal n = number(v);
                digits = Math.max(digits, integerDigits(n) + (n.signum() < 0 ? 1 : 0));
            }
        }
        return Math.max(1, Math.min(MAX_DECIMALS, MAX_NUMERIC - 1 - digits));
    }

    private static int textWidth(List features, int attribute) {
        int width = 1;
        for (int r = 0; r < features.size(); r++) {
            Object v = ((Feature) features.get(r)).getAttribute(attribute);
            if (v != null) {
                width = Math.max(width, v.toString().getBytes(DBF_CHARSET).length);
            }
        }
        return Math.min(width, 254);
    }

    /** The name cut to the 10 characters a .dbf allows, numbered when that repeats another. */
    private static String uniqueName(String name, Set taken) {
        String n = name.length() > MAX_NAME ? name.substring(0, MAX_NAME) : name;
        for (int k = 1; !taken.add(n.toUpperCase()); k++) {
            String suffix = Integer.toString(k);
            n = (name.length() > MAX_NAME - suffix.length() ? name.substring(0, MAX_NAME - suffix.length()) : name)
                    + suffix;
        }
        return n;
    }
}

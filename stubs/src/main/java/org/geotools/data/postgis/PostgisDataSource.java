/*
 * Stand-in for a GeoTools 2.0 PostGIS DataSource: reads and replaces the rows of one table through
 * JDBC, geometry columns as WKB (ST_AsBinary / ST_GeomFromWKB). Replacing a missing table creates
 * it with a column per attribute; replacing an existing one empties it and inserts into the
 * columns of the same names, in one transaction.
 */
package org.geotools.data.postgis;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKBReader;
import com.vividsolutions.jts.io.WKBWriter;

import org.geotools.data.DataSource;
import org.geotools.data.DataSourceException;
import org.geotools.feature.AttributeType;
import org.geotools.feature.AttributeTypeFactory;
import org.geotools.feature.Feature;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureCollections;
import org.geotools.feature.FeatureType;
import org.geotools.feature.FeatureTypeFactory;

public class PostgisDataSource implements DataSource {

    private final PostgisConnectionFactory connections;
    private final String schema; // null for the search path's
    private final String table;

    /** table may be qualified as schema.table. */
    public PostgisDataSource(PostgisConnectionFactory connections, String table) {
        this.connections = connections;
        int dot = table.indexOf('.');
        this.schema = dot < 0 ? null : table.substring(0, dot);
        this.table = dot < 0 ? table : table.substring(dot + 1);
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private String qualifiedTable() {
        return (schema == null ? "" : quote(schema) + ".") + quote(table);
    }

    public FeatureCollection getFeatures() throws DataSourceException {
        try (Connection con = connections.getConnectionPool().getConnection();
             Statement st = con.createStatement()) {
            // the columns first, to read geometry columns as WKB
            List names = new ArrayList();
            List classes = new ArrayList();
            try (ResultSet rs = st.executeQuery("SELECT * FROM " + qualifiedTable() + " WHERE false")) {
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    names.add(md.getColumnName(i));
                    classes.add("geometry".equalsIgnoreCase(md.getColumnTypeName(i)) ? Geometry.class
                            : javaClass(md.getColumnType(i)));
                }
            }
            StringBuilder select = new StringBuilder("SELECT ");
            FeatureTypeFactory types = FeatureTypeFactory.newInstance(table);
            for (int i = 0; i < names.size(); i++) {
                String column = quote((String) names.get(i));
                select.append(i == 0 ? "" : ", ")
                        .append(classes.get(i) == Geometry.class ? "ST_AsBinary(" + column + ")" : column);
                types.addType(AttributeTypeFactory.newAttributeType((String) names.get(i), (Class) classes.get(i)));
            }
            if (names.isEmpty()) {
                select.append("NULL");
            }
            FeatureType type = types.getFeatureType();
            FeatureCollection result = FeatureCollections.newCollection();
            WKBReader wkb = new WKBReader();
            try (ResultSet rs = st.executeQuery(select + " FROM " + qualifiedTable())) {
                for (int row = 1; rs.next(); row++) {
                    Object[] values = new Object[names.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = value(rs, i + 1, (Class) classes.get(i), wkb);
                    }
                    result.add(type.create(values, table + "." + row));
                }
            }
            return result;
        } catch (Exception e) {
            throw new DataSourceException("Could not read " + this, e);
        }
    }

    private static Class javaClass(int sqlType) {
        switch (sqlType) {
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER:
                return Integer.class;
            case Types.BIGINT:
                return Long.class;
            case Types.REAL:
                return Float.class;
            case Types.FLOAT: case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL:
                return Double.class;
            case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.NCHAR: case Types.NVARCHAR:
                return String.class;
            case Types.DATE: case Types.TIME: case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE:
                return Date.class;
            case Types.BOOLEAN: case Types.BIT:
                return Boolean.class;
            default:
                return Object.class;
        }
    }

    private static Object value(ResultSet rs, int column, Class type, WKBReader wkb) throws Exception {
        if (type == Geometry.class) {
            byte[] bytes = rs.getBytes(column);
            return bytes == null ? null : wkb.read(bytes);
        }
        Object v = rs.getObject(column);
        if (v == null) {
            return null;
        }
        if (type == Integer.class) {
            return Integer.valueOf(((Number) v).intValue());
        }
        if (type == Double.class) {
            return Double.valueOf(((Number) v).doubleValue());
        }
        if (type == Date.class && !(v instanceof Date)) {
            return rs.getTimestamp(column);
        }
        return v;
    }

    public void setFeatures(FeatureCollection features) throws DataSourceException {
        FeatureType type = null;
        for (Iterator it = features.iterator(); it.hasNext() && type == null;) {
            type = ((Feature) it.next()).getFeatureType();
        }
        try (Connection con = connections.getConnectionPool().getConnection()) {
            con.setAutoCommit(false);
            try {
                if (exists(con)) {
                    try (Statement st = con.createStatement()) {
                        st.executeUpdate("DELETE FROM " + qualifiedTable());
                    }
                } else {
                    create(con, type);
                }
                if (type != null) {
                    insert(con, type, features);
                }
                con.commit();
            } catch (Exception e) {
                con.rollback();
                throw e;
            }
        } catch (Exception e) {
            throw new DataSourceException("Could not write " + this, e);
        }
    }

    private boolean exists(Connection con) throws SQLException {
        DatabaseMetaData md = con.getMetaData();
        try (ResultSet rs = md.getTables(null, schema, table, null)) {
            return rs.next();
        }
    }

    private void create(Connection con, FeatureType type) throws SQLException {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(qualifiedTable()).append(" (");
        for (int i = 0; type != null && i < type.getAttributeCount(); i++) {
            AttributeType a = type.getAttributeType(i);
            sql.append(i == 0 ? "" : ", ").append(quote(a.getName())).append(' ').append(sqlType(a));
        }
        sql.append(')');
        try (Statement st = con.createStatement()) {
            st.executeUpdate(sql.toString());
        }
    }

    private static String sqlType(AttributeType a) {
        Class c = a.getType();
        if (a.isGeometry()) {
            return "geometry";
        }
        if (c == Integer.class || c == Short.class || c == Byte.class) {
            return "integer";
        }
        if (c == Long.class) {
            return "bigint";
        }
        if (c == Float.class) {
            return "real";
        }
        if (c == Double.class) {
            return "double precision";
        }
        if (c != null && Date.class.isAssignableFrom(c)) {
            return "timestamp";
        }
        if (c == Boolean.class) {
            return "boolean";
        }
        return "text";
    }

    private void insert(Connection con, FeatureType type, FeatureCollection features) throws Exception {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(qualifiedTable()).append(" (");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < type.getAttributeCount(); i++) {
            AttributeType a = type.getAttributeType(i);
            sql.append(i == 0 ? "" : ", ").append(quote(a.getName()));
            marks.append(i == 0 ? "" : ", ").append(a.isGeometry() ? "ST_GeomFromWKB(?)" : "?");
        }
        sql.append(") VALUES (").append(marks).append(')');
        WKBWriter wkb = new WKBWriter();
        try (PreparedStatement ps = con.prepareStatement(sql.toString())) {
            for (Iterator it = features.iterator(); it.hasNext();) {
                Feature f = (Feature) it.next();
                Object[] values = f.getAttributes(null);
                if (values.length != type.getAttributeCount()) {
                    throw new DataSourceException("Feature " + f.getID() + " has other attributes than the first one");
                }
                for (int i = 0; i < values.length; i++) {
                    AttributeType a = type.getAttributeType(i);
                    Object v = values[i];
                    if (v == null) {
                        ps.setNull(i + 1, a.isGeometry() ? Types.BINARY : Types.OTHER);
                    } else if (a.isGeometry()) {
                        ps.setBytes(i + 1, wkb.write((Geometry) v));
                    } else if (v instanceof Date && !(v instanceof Timestamp)) {
                        ps.setTimestamp(i + 1, new Timestamp(((Date) v).getTime()));
                    } else if ("text".equals(sqlType(a)) && !(v instanceof String)) {
                        ps.setString(i + 1, v.toString());
                    } else {
                        ps.setObject(i + 1, v);
                    }
                }
                ps.addBatch();
            }
            ps.executeBatch();
        }
    }

    public String toString() {
        return "PostGIS table " + (schema == null ? "" : schema + ".") + table + " at " + connections;
    }
}

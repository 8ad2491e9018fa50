/*
 * Reads and writes the features of one PostGIS table through pooled JDBC connections, building SQL
 * text from the FeatureSchema given to setSchema. Reads select every schema column, with geometry
 * converted to WKT by asText. Each row becomes a BasicFeatureWithPK through leeFeature.
 * getFeaturesIterator and queryIterator hand the open connection, statement and result set to a
 * PostGisFeatureIterator, while query drains the rows into a list itself. Writes run only when
 * editable is true, and new keys come from the key column's MAX plus one. setSchema must be called
 * before any read or write, since every SQL builder uses schema; the envelope and row count are
 * computed once and then cached.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryCollection;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.PrecisionModel;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jts.io.WKTWriter;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.feature.FeatureSchema;

import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.geotools.data.jdbc.ConnectionPool;
import org.geotools.data.postgis.PostgisConnectionFactory;
import org.postgis.PGbox3d;
import org.postgis.Point;
import org.postgresql.PGConnection;

public class PostGisDataAccesor implements JumpDataAccesorIF {
    private String host;
    private int puerto;
    private String dataBase;
    private String user;
    private String password;
    private String tableName;
    private String geometryColumnName;
    private String primaryKeyColumnName;
    /**
     * Filled by the first successful getEnvelope with a non-empty table and returned from then on
     * without querying again.
     */
    private Envelope envelope;
    /**
     * -1 means the row count has not been read yet; size keeps retrying until a query succeeds.
     */
    private int size = -1;
    /**
     * escalaMinima and escalaMaxima bound the query rectangle width that query and queryIterator
     * accept. Both default to 0.0, so until escalaMaxima is set, any rectangle wider than zero
     * yields no features.
     */
    private double escalaMinima;
    private double escalaMaxima;
    private FeatureSchema schema;
    /**
     * Copied onto every feature read by leeFeature so each one carries the key type.
     */
    private FeaturePrimaryKeyType primaryKeySchema;
    private boolean editable;
    /**
     * Static and shared by every instance: the writer turns geometries into WKT for INSERT and
     * UPDATE text, and the reader parses the WKT that asText returns.
     */
    private static WKTWriter geometryWriter = new WKTWriter();
    private static GeometryFactory factory = new GeometryFactory(new PrecisionModel(), 0);
    /**
     * The reader is built on the shared factory, so parsed geometries get its floating precision
     * model and SRID 0.
     */
    private static WKTReader geometryReader = new WKTReader(factory);
    private PostgisConnectionFactory connectionFactory;

    /**
     * Only stores the settings and prepares the PostGIS connection factory with host, port,
     * database and login; each later connect call takes its connection from this factory's pool.
     */
    public PostGisDataAccesor(String host, int puerto, String databaseName, String user, String pwd, String tableName, String geometryColumName, String primaryKeyName) {
        this.host = host;
        this.puerto = puerto;
        this.dataBase = databaseName;
        this.user = user;
        this.password = pwd;
        this.tableName = tableName;
        this.geometryColumnName = geometryColumName;
        this.primaryKeyColumnName = primaryKeyName;
        this.connectionFactory = new PostgisConnectionFactory(host, puerto, dataBase);
        this.connectionFactory.setLogin(user, password);
    }

    public void setSchema(FeatureSchema schema) {
        this.schema = schema;
        // The schema must be a FeatureSchemaWithPK, or this cast throws ClassCastException; the
        // key type is kept for leeFeature.
        this.primaryKeySchema = ((FeatureSchemaWithPK) schema).getPrimaryKeyType();
    }

    public void setEscalaMaxima(double escalaMaxima) {
        this.escalaMaxima = escalaMaxima;
    }

    public void setEscalaMinima(double escalaMinima) {
        this.escalaMinima = escalaMinima;
    }

    /**
     * When false, addFeature returns -1, and addAll and update return without touching the
     * database.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public FeatureSchema getSchema() {
        return schema;
    }

    /**
     * Materialises the whole table by draining getFeaturesIterator, so every feature is held in
     * memory at once.
     */
    public List getFeatures() {
        List solucion = new ArrayList();
        Iterator iterator = getFeaturesIterator();
        while (iterator.hasNext()) {
            solucion.add(iterator.next());
        }
        // A FeatureIterator is closed after draining so it can release the cursor resources it was
        // given; the empty list iterator returned after a failed read has nothing to close.
        if (iterator instanceof FeatureIterator) {
            ((FeatureIterator) iterator).close();
        }
        return solucion;
    }

    /**
     * Opens a connection, starts a transaction, declares a cursor over the full SELECT and fetches
     * all rows. Ownership of the connection, statement and result set then passes to the returned
     * iterator. On any exception, whatever was opened is closed and an empty iterator is returned,
     * so a failure looks the same as an empty table.
     */
    public Iterator getFeaturesIterator() {
        Iterator solucion = null;
        String consultaSQL = getRaizConsultaTipo();
        Connection con = null;
        Statement ps = null;
        ResultSet resultSet = null;
        try {
            con = connect();
            ps = con.createStatement();
            // read through the cursor that PostGisFeatureIterator.close closes
            ps.execute("BEGIN");
            // A PostgreSQL cursor declared without HOLD lives only inside a transaction block,
            // which is why BEGIN is issued first on the same statement.
            ps.execute("DECLARE my_cursor CURSOR for " + consultaSQL);
            resultSet = ps.executeQuery("FETCH FORWARD ALL IN my_cursor");
            // From here the iterator owns con, ps and resultSet; this method closes none of them
            // on success.
            solucion = new PostGisFeatureIterator(resultSet, con, this, ps);
        } catch (Exception sqlException) {
            sqlException.printStackTrace();
            try {
                if (ps != null) {
                    ps.close();
                }
                if (resultSet != null) {
                    resultSet.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            solucion = new ArrayList().iterator();
        }
        return solucion;
    }

    public Feature[] getByExpresion(SQLExpresion expresion) {
        throw new UnsupportedOperationException("El método getByExpresion() aún no está implementado.");
    }

    public Iterator getIteratorByExpresion(SQLExpresion expresion) {
        throw new UnsupportedOperationException("El método getIteratorByExpresion() aún no está implementado.");
    }

    public List getByAttribute(String atributeName, Object atributeValue) {
        throw new UnsupportedOperationException("El método getByAttribute() aún no está implementado.");
    }

    public List getByAttribute(String[] atributeNames, Object[] atributeValues) {
        throw new UnsupportedOperationException("El método getByAttribute() aún no está implementado.");
    }

    /**
     * Asks PostGIS for the EXTENT of the geometry column. For example, a box with lower-left (2,
     * 5) and upper-right (10, 9) becomes Envelope(2, 10, 5, 9), in x1, x2, y1, y2 order. After an
     * SQL error the field is still null, and that null is returned.
     */
    public Envelope getEnvelope() {
        Connection conn;
        PGbox3d pgenvelope;
        if (this.envelope == null) {
            conn = null;
            Statement st = null;
            ResultSet rs = null;
            String sql = "SELECT EXTENT(" + this.geometryColumnName + ") FROM " + this.tableName;
            try { conn = connect();
                st = conn.createStatement();
                rs = st.executeQuery(sql);
                if (rs.next()) {
                    // The result arrives as a PGbox3d because connect registers the box3d type on
                    // every connection it hands out.
                    pgenvelope = (PGbox3d) rs.getObject(1);
                    if (pgenvelope != null) {
                        Point lowerLeft = pgenvelope.getLLB();
                        Point upperRight = pgenvelope.getURT();
                        this.envelope = new Envelope(lowerLeft.getX(), upperRight.getX(), lowerLeft.getY(), upperRight.getY());
                        return this.envelope;
                    } else {
                        // An empty table gives a null extent; the empty Envelope returned here is
                        // not cached, so the next call queries again.
                        return new Envelope();
                    }
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    conn.close();
                } catch (SQLException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return this.envelope;
    }

    public Feature[] getByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getByPrimaryKey() aún no está implementado.");
    }

    public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
        throw new UnsupportedOperationException("El método getIteratorByPrimaryKey() aún no está implementado.");
    }

    /**
     * Synchronized so that two calls on this accessor cannot read the same MAX value and insert
     * the same key. The whole INSERT statement is built as text, in the column order given by
     * getSqlRootForInsert. On an SQL error the transaction is rolled back and -1 is returned. The
     * connection is closed in the finally block on every path, including the early return.
     */
    public synchronized int addFeature(Feature feature) {
        if (!editable) {
            return -1;
        }
        Connection con = connect();
        Statement ps2 = null;
        int gid = 0;
        try {
            // With auto-commit off, the MAX lookup in getAvailableGID and the INSERT share one
            // transaction and are committed together.
            con.setAutoCommit(false);
            gid = getAvailableGID(con);
            if (gid != -1) {
                // The new key is written into the feature's primary-key attribute before its
                // values are read, so the INSERT carries it and the caller's feature holds it
                // afterwards.
                feature.setAttribute(primaryKeyColumnName, new Integer(gid));
            } else {
                return gid;
            }
            String insercion = new StringBuffer().append("INSERT INTO ").
                               append(tableName).append(" (").
                               append(getSqlRootForInsert()).append(" )values(").toString();
            Object value;
            Geometry geometry;
            String lastAttr = null;
            String attributeAsString = null;
            // Stops one short of the last attribute so that the last value can be closed with ")"
            // instead of ",". With three attributes, indices 0 and 1 are appended here with a
            // trailing comma and index 2 is appended below.
            for (int i = 0; i < (schema.getAttributeCount() - 1); i++) {
                value = feature.getAttribute(i);
                AttributeType attributeType = schema.getAttributeType(i);
                if (attributeType == AttributeType.GEOMETRY) {
                    geometry = (Geometry) value;
                    if (geometry == null) {
                        // A missing geometry is stored as an empty GeometryCollection with SRID
                        // -1, not as NULL.
                        geometry = new GeometryCollection(null, null, -1);
                    }
                    attributeAsString = geometryWriter.write(geometry);
                    insercion = new StringBuffer().
                                append(insercion).append(
                                    "GeometryFromText('").
                                append(attributeAsString).
                                append("', -1),").toString();
                } else {
                    // Null values become unquoted NULL and non-string values use their toString
                    // form unquoted. Strings are wrapped in quotes with inner quotes doubled, so
                    // O'Neil becomes 'O''Neil'.
                    attributeAsString = value == null ? "NULL" : value.toString();
                    if (attributeType == AttributeType.STRING && value != null) {
                        attributeAsString = "'" + attributeAsString.replace("'", "''") + "'";
                    }
                    insercion = new StringBuffer().append(insercion).
                                append(attributeAsString).append(",").toString();
                }
            }
            value = feature.getAttribute((schema.getAttributeCount() - 1));
            AttributeType attributeType = schema.getAttributeType((schema.getAttributeCount() - 1));
            if (attributeType == AttributeType.GEOMETRY) {
                geometry = (Geometry) value;
                if (geometry == null) {
                    geometry = new GeometryCollection(null, null, -1);
                }
                lastAttr = geometryWriter.write(geometry);
                attributeAsString = new StringBuffer().
                                    append(
                                            "GeometryFromText('").
                                    append(lastAttr).
                                    append("', -1)").toString();
            } else {
                attributeAsString = value == null ? "NULL" : value.toString();
                if (attributeType == AttributeType.STRING && value != null) {
                    attributeAsString = "'" + attributeAsString.replace("'", "''") + "'";
                }
            }
            insercion = new StringBuffer().append(insercion).append(
                               attributeAsString).append(")").toString();
            ps2 = con.createStatement();
            ps2.executeUpdate(insercion);
            con.commit();
        } catch (SQLException sqlException) {
            // -1 tells the caller the insert failed; the rollback discards the whole transaction.
            gid = -1;
            try {
                con.rollback();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            sqlException.printStackTrace();
        } finally {
            try {
                con.close();
            } catch (SQLException sqlException2) {
                sqlException2.printStackTrace();
            }
        }
        return gid;
    }

    /**
     * Returns only features whose geometry bounding box overlaps the rectangle, read eagerly into
     * a list. If the rectangle width is outside [escalaMinima, escalaMaxima], for example a width
     * of 6000 with a maximum of 5000, an empty list is returned without any database access.
     */
    public List query(Envelope rectangle) {
        List solucion = null;
        double width = rectangle.getWidth();
        if (width < this.escalaMinima || width > this.escalaMaxima) {
            return new ArrayList();
        }
        StringBuffer consultaSQL = new StringBuffer(getRaizConsultaTipo());
        // Adds a bounding-box overlap filter with the && operator. A rectangle with x from 1 to 3
        // and y from 2 to 4 yields "geom && 'BOX3D(1.0 2.0, 3.0 4.0)'::box3d", since the doubles
        // are appended in Java's default text form.
        consultaSQL.append(" WHERE ").append(geometryColumnName).append(
                " && 'BOX3D(");
        consultaSQL.append(rectangle.getMinX()).append(" ").
                append(rectangle.getMinY());
        consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").
                append(rectangle.getMaxY());
        consultaSQL.append("'::box3d");
        Connection con = null;
        Statement ps = null;
        ResultSet resultSet = null;
        try {
            con = connect();
            ps = con.createStatement();
            ps.execute("BEGIN");
            ps.execute(
                    new StringBuffer().append("DECLARE my_cursor CURSOR for ").
                    append(consultaSQL.toString()).toString());
            resultSet = ps.executeQuery("FETCH FORWARD ALL IN my_cursor");
            solucion = new ArrayList();
            // All rows are turned into features here, so the cursor can be closed and the
            // transaction ended before the connection is released.
            while (resultSet.next()) {
                Feature feature = leeFeature(resultSet);
                solucion.add(feature);
            }
            ps.execute("CLOSE my_cursor");
            // END finishes the transaction opened by BEGIN; the statement and result set are
            // closed here, and the connection is closed in the finally block.
            ps.execute("END");
            resultSet.close();
            ps.close();
        } catch (Exception sqlException) {
            sqlException.printStackTrace();
            try {
                if (ps != null) {
                    ps.close();
                }
                if (resultSet != null) {
                    resultSet.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            // On any exception the caller gets an empty list, so a failure is not distinguished
            // from an area with no features.
            solucion = new ArrayList();
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        return solucion;
    }

    /**
     * Uses the same scale check and overlap filter as query, but returns a PostGisFeatureIterator
     * that keeps the connection, statement and cursor open until that iterator releases them. On
     * failure everything opened is closed and an empty iterator is returned.
     */
    public Iterator queryIterator(Envelope rectangle) {
        Iterator solucion = null;
        double width = rectangle.getWidth();
        if (width < this.escalaMinima || width > this.escalaMaxima) {
            return new ArrayList().iterator();
        }
        StringBuffer consultaSQL = new StringBuffer(getRaizConsultaTipo());
        consultaSQL.append(" WHERE ").append(geometryColumnName).append(
                " && 'BOX3D(");
        consultaSQL.append(rectangle.getMinX()).append(" ").
                append(rectangle.getMinY());
        consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").
                append(rectangle.getMaxY());
        consultaSQL.append("'::box3d");

        // Writes the generated SQL to standard output on every call.
        System.out.println("La consulta NUESTRA es:"+consultaSQL.toString());
        
        Connection con = null;
        Statement ps = null;
        ResultSet resultSet = null;
        try {
            con = connect();
            ps = con.createStatement();
            // t0 measures BEGIN, DECLARE and FETCH together; the elapsed milliseconds are printed
            // below.
            long t0=System.currentTimeMillis();
            ps.execute("BEGIN");
            ps.execute(
                    new StringBuffer().append("DECLARE my_cursor CURSOR for ").
                    append(consultaSQL.toString()).toString());
            resultSet = ps.executeQuery("FETCH FORWARD ALL IN my_cursor");
            System.out.println("execute:"+(System.currentTimeMillis()-t0));
            solucion = new PostGisFeatureIterator(resultSet, con, this, ps);
        } catch (Exception sqlException) {
            sqlException.printStackTrace();
            try {
                if (ps != null) {
                    ps.close();
                }
                if (resultSet != null) {
                    resultSet.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
            solucion = new ArrayList().iterator();
        }
        return solucion;
    }

    /**
     * Inserts the whole collection in one transaction. Keys are taken once from MAX plus one and
     * then increased for each processed feature. Any failed insert causes a rollback of the batch
     * and a RuntimeException, unlike addFeature, which reports failure through its return value.
     * Features without a geometry are skipped and do not use up a key.
     */
    public synchronized void addAll(Collection features) {
        if (!editable) {
            return;
        }
        Connection con = connect();
        try {
            // If auto-commit cannot be switched off, nothing is inserted and the connection is
            // closed at once.
            con.setAutoCommit(false);
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.close();
            } catch (SQLException ex1) {
                ex1.printStackTrace();
            }
            return;
        }
        int numAttributes = schema.getAttributeCount();
        int geometryIndex = schema.getGeometryIndex();
        // Read on the same connection, so this lookup belongs to the batch transaction.
        int gid = getAvailableGID(con);
        if (gid == -1) {
            try {
                con.close();
            } catch (SQLException ex2) {
                ex2.printStackTrace();
            }
            return;
        }
        Exception fallo = null;
        Iterator featuresIterator = features.iterator();
        while (featuresIterator.hasNext()) {
            Feature feature = (Feature) featuresIterator.next();
            if (feature.getGeometry() == null) {
                // The continue comes before gid++, so a skipped feature keeps the key sequence
                // dense. With MAX 10 and three features where the second has no geometry, the keys
                // are 11 and 12.
                continue;
            }
            Statement ps2 = null;
            try {
                // The key is set on the caller's feature even if its INSERT later fails.
                feature.setAttribute(this.primaryKeyColumnName,
                                     new Integer(gid));
                String insercion = new StringBuffer().append("INSERT INTO ").
                                   append(tableName).append(" (").
                                   append(getSqlRootForInsert()).append(" )values(").
                                   toString();
                for (int j = 0; j < numAttributes; j++) {
                    Object value = feature.getAttribute(j);
                    // Any null attribute is written as unquoted NULL, whatever its type.
                    if (value==null){
                       insercion = new StringBuffer().append(insercion).append("NULL,").toString();
                       continue; 
                    }
                    String valueAsString = null;
                    // The geometry column is found by schema.getGeometryIndex, not by attribute
                    // type, so only that one column is written through GeometryFromText with SRID
                    // -1.
                    if (j == geometryIndex) {
                        String wkt = geometryWriter.write((Geometry) value);
                        valueAsString = new StringBuffer().
                                        append("GeometryFromText('").
                                        append(wkt).append("', -1)").toString();
                    } else {
                        valueAsString = value.toString();
                        
                        AttributeType attributeType = schema.getAttributeType(j);
                        if (attributeType == AttributeType.STRING){
                            // single quotes are doubled so the value stays a literal
                            valueAsString = new StringBuffer().append("'").
                                            append(valueAsString.replace("'", "''")).
                                            append("'").toString();
                        }
                    }
                    insercion = new StringBuffer().append(insercion).append(
                                 valueAsString).append(",").toString();
                }
                // Every value was appended with a trailing comma, so the last one is removed
                // before ")" is added. For example, "1,'a'," becomes "1,'a'".
                insercion = insercion.substring(0, insercion.length() - 1);
                insercion = new StringBuffer().append(insercion).append(")").
                            toString();
                ps2 = con.createStatement();
                ps2.execute(insercion);
                ps2.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                // Only the last exception is kept as the cause; earlier ones are only printed.
                fallo = exception;
            }
            // The key advances even when this insert failed, though a failure rolls back the whole
            // batch anyway.
            gid++;
        }
        try {
            if (fallo != null) {
                throw new SQLException("No se han podido insertar todos los features", fallo);
            }
            con.commit();
        } catch (SQLException ex3) {
            try {
                con.rollback();
            } catch (SQLException ex4) {
                ex4.printStackTrace();
            }
            // Wraps the failure in an unchecked exception after the rollback. The connection is
            // still closed by the finally block.
            throw new RuntimeException("No se han guardado los features", ex3);
        } finally {
            try {
                con.close();
            } catch (SQLException ex5) {
                ex5.printStackTrace();
            }
        }
    }

    /**
     * Rewrites every column of the row, the key column included, matched by the feature's
     * primary-key value. Values are inlined as text with the same quoting as the inserts. Only the
     * key in the WHERE clause is bound as a parameter. Errors are printed and followed by a
     * rollback, and nothing is returned to the caller.
     */
    public void update(Feature feature) {
        if (!editable) {
            return;
        }
        Connection conn = null;
        PreparedStatement st = null;
        String sql = new StringBuffer().append("UPDATE ").append(tableName).
                     append(" SET ").toString();
        int numAttributes = this.schema.getAttributeCount();
        int geometryIndex = this.schema.getGeometryIndex();
        for (int i = 0; i < numAttributes; i++) {
            String attributeName = this.schema.getAttributeName(i);
            Object attribute = feature.getAttribute(i);
            String attributeValue = attribute == null ? "NULL" : attribute.toString();
            if (attribute == null) {
                // written as SQL NULL
            } else if (i == geometryIndex) {
                // The geometry is written with GeometryFromText and no SRID argument, whereas
                // addFeature and addAll pass -1.
                String wkt = geometryWriter.write((Geometry) feature.
                        getAttribute(i));
                attributeValue = new StringBuffer().
                                 append("GeometryFromText('").append(wkt).append("')").
                                 toString();
            } else if (this.schema.getAttributeType(i) == AttributeType.STRING) {
                // Inner single quotes are doubled so that the string stays one SQL literal.
                attributeValue = "'" + attributeValue.replace("'", "''") + "'";
            }
            sql = new StringBuffer().append(sql).append(attributeName).append(
                    "=").append(attributeValue).append(",").toString();
        }
        // Removes the trailing comma of the last assignment. For example, "UPDATE t SET
        // a=1,b='x'," becomes "UPDATE t SET a=1,b='x'", and then " WHERE gid=?" is appended.
        sql = sql.substring(0, sql.length() - 1);
        sql = new StringBuffer().append(sql).append(" WHERE ").append(primaryKeyColumnName).append("=?").toString();
        try {
            conn = connect();
            st = conn.prepareStatement(sql);
            // The key value is read from the feature by column name and bound as the one
            // parameter.
            st.setObject(1, feature.getAttribute(primaryKeyColumnName));
            st.executeUpdate();
            st.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                conn.rollback();
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                conn.close();
            } catch (SQLException ex1) {
                ex1.printStackTrace();
            }
        }
    }

    /**
     * Counts the table rows with COUNT(*) once. Later calls return the cached number without
     * querying again. If the query fails, -1 is returned and the next call tries again.
     */
    public int size() {
        if (this.size == -1) {
            Connection conn = null;
            Statement st = null;
            ResultSet rs = null;
            String sql = new StringBuffer().append("SELECT COUNT(*) FROM ").
                         append(this.tableName).toString();
            try {
                conn = connect();
                st = conn.createStatement();
                rs = st.executeQuery(sql);
                if (rs.next()) {
                    this.size = rs.getInt(1);
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
            } finally {
                try {
                    conn.close();
                } catch (SQLException ex1) {
                    ex1.printStackTrace();
                }
            }
        }
        return this.size;
    }

    /**
     * Builds one feature from the current result-set row by schema index. The geometry column is
     * read by name as WKT text, which works because getSqlRoot aliases asText(col) back to col. A
     * null or unparseable geometry becomes an empty GeometryCollection with SRID -1. The row
     * cursor is not advanced here; the caller moves it.
     */
    Feature leeFeature(ResultSet resultSet) throws SQLException {
        BasicFeatureWithPK solucion = new BasicFeatureWithPK(schema);
        int numAtributos = schema.getAttributeCount();
        int geometryIndex = schema.getGeometryIndex();
        Object objetoBaseDatos = null;
        for (int i = 0; i < numAtributos; i++) {
            if (i == geometryIndex) {
                Reader wkt = resultSet.getCharacterStream(schema.
                        getAttributeName(i));
                if (wkt==null){
                    objetoBaseDatos=  new GeometryCollection(null, null, -1);
                    
                }else{ 
                    try {
                        objetoBaseDatos = geometryReader.read(wkt);
                    } catch (ParseException ex) {
                        objetoBaseDatos=  new GeometryCollection(null, null, -1);
                    }
                }
            } else {
                // JDBC columns are numbered from 1, and getSqlRoot lists the columns in schema
                // order, so schema index i is result column i + 1.
                objetoBaseDatos = resultSet.getObject(i + 1);
            }
            solucion.setAttribute(i, objetoBaseDatos);
        }
        solucion.setPkType(this.primaryKeySchema);
        return solucion;
    }

    /**
     * Builds the select list in schema order and wraps each geometry column as asText(name) AS
     * name. For the schema (gid, nombre, the_geom) it returns "gid,nombre, asText(the_geom) AS
     * the_geom". The counter rises on every pass, so a comma precedes every column but the first.
     */
    private String getSqlRoot() {
        String solucion = "";
        int numAtributos = schema.getAttributeCount();
        int numAtributosAnadidos = 0;
        for (int i = 0; i < numAtributos; i++) {
            if (numAtributosAnadidos > 0) {
                solucion = new StringBuffer().append(solucion).append(",").
                           toString();
            }
            numAtributosAnadidos++;
            AttributeType attrType = schema.getAttributeType(i);
            if (attrType == AttributeType.GEOMETRY) {
                solucion = new StringBuffer().append(solucion).append(
                                   " asText(").append(
                                   schema.getAttributeName(i)).append(
                                   ") AS ").append(
                                   schema.getAttributeName(i)).
                           toString();
            } else {
                solucion = new StringBuffer().append(solucion).append(
                                   schema.getAttributeName(i)).toString();
            }
        }
        return solucion;
    }

    /**
     * Returns the plain column names joined by commas in schema order, for example
     * "gid,nombre,the_geom". This must match the order in which addFeature and addAll append their
     * values.
     */
    private String getSqlRootForInsert() {
        String solucion = "";
        int numAtributos = schema.getAttributeCount();
        int numAtributosAnadidos = 0;
        for (int i = 0; i < numAtributos; i++) {
            if (numAtributosAnadidos > 0) {
                solucion = new StringBuffer().append(solucion).append(",").
                           toString();
            }
            numAtributosAnadidos++;
            solucion = new StringBuffer().append(solucion).append(schema.
                    getAttributeName(i)).toString();
        }
        return solucion;
    }

    /**
     * Gives "SELECT <columns> FROM <table>", which getFeaturesIterator uses as it is and the
     * rectangle queries extend with a WHERE clause.
     */
    private String getRaizConsultaTipo() {
        StringBuffer solucion = new StringBuffer("SELECT ");
        solucion.append(getSqlRoot());
        solucion.append(" FROM ");
        solucion.append(tableName);
        return solucion.toString();
    }

    /**
     * Returns the key column's current MAX plus one. For an empty table MAX is SQL NULL and getInt
     * reads it as 0, so the result is 1. If the query fails, the initial -1 is still incremented,
     * giving 0. It runs on the caller's connection and so takes part in the caller's transaction.
     */
    private int getAvailableGID(Connection conn) {
        int gid = -1;
        String consultaNextGID = new StringBuffer().append("SELECT MAX(").append(
                this.primaryKeyColumnName).append(") FROM ").append(this.
                tableName).toString();
        ResultSet resultSet = null;
        Statement st = null;
        try {
            st = conn.createStatement();
            resultSet = st.executeQuery(consultaNextGID);
            if (resultSet.next()) {
                gid = resultSet.getInt(1);
            }
            resultSet.close();
            st.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        gid++;
        return gid;
    }

    private Connection connect() {
        Connection con = null;
        ConnectionPool pool;
        try {
            pool = connectionFactory.getConnectionPool();
            con = pool.getConnection();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        ((PGConnection) con).addDataType("box3d","org.postgis.PGbox3d");
        return con;
    }

    /**
     * Switches off auto-commit and executes DROP TABLE on the configured table. If auto-commit
     * cannot be changed, it closes the connection and returns without dropping anything. Errors
     * from the drop are printed, and the connection is always closed at the end.
     */
    public void createPersistentStore() {
        Statement st = null;
        Connection con = connect();
        try {
            con.setAutoCommit(false);
        } catch (SQLException ex) {
            ex.printStackTrace();
            try {
                con.close();
            } catch (SQLException ex1) {
                ex1.printStackTrace();
            }
            return;
        }
        String sql = new StringBuffer().append("DROP TABLE ").append(tableName).toString();
        try {
            st = con.createStatement();
            st.execute(sql);
            st.close();
            sql = new StringBuffer().append("CREATE TABLE ").append(tableName).toString();

        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                con.close();
            } catch (SQLException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * getBySQL and getIteratorBySQL return null for every argument rather than an empty result.
     */
    public Feature[] getBySQL(String whereSql) {
        return null;
    }
    public Iterator getIteratorBySQL(String whereSql) {
        return null;
    }

}

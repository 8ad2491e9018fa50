/*
 * Reads and writes the features of one MySQL table for a JUMP-based layer, turning each row into a
 * feature with a primary key and each geometry column into WKT text and back. Most operations
 * borrow a pooled connection from MySQLConnectionPoolThreadSafe, keyed by host, port, database,
 * user and password, then hand it back with libera or drop it with elimina after a failure. The
 * iterator methods instead pass the open result set, statement and connection to
 * MySQL5FeatureIterator. setSchema must run before any read or write, because select lists, insert
 * and update statements and feature building all walk the schema in attribute order. Writes happen
 * only when editable is set, and the bounding box and row count are cached after their first
 * query.
 */
package org.mivevio.core.dao;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryCollection;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Polygon;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.feature.FeaturePrimaryKeyType;
import org.mivevio.core.feature.FeaturePrimaryKeyValue;
import org.mivevio.core.feature.FeatureSchemaWithPK;
import org.mivevio.core.query.expressions.SQLExpresion;
import org.mivevio.core.util.mysql.MySQLConnectionPoolThreadSafe;
import org.mivevio.core.util.mysql.MySQLConnectionThreadSafe;

/**
 * Accessor bound to one table, dataBase.tableName, whose geometry and primary key columns are
 * named at construction; every SQL statement is assembled as text from these names and the
 * schema's attribute names.
 */
public class MySQL5DataAccesor implements JumpDataAccesorIF {

	/**
	 * Column type for each attribute type, used only by createPersistentStore; strings become
	 * VARCHAR(200) and plain objects become BLOB.
	 */
	private static Map attributeTypeToMySqlType = new HashMap();
	static {
		attributeTypeToMySqlType.put(AttributeType.DATE, "DATE");
		attributeTypeToMySqlType.put(AttributeType.DOUBLE, "DOUBLE");
		attributeTypeToMySqlType.put(AttributeType.FLOAT, "FLOAT");
		attributeTypeToMySqlType.put(AttributeType.GEOMETRY, "GEOMETRY");
		attributeTypeToMySqlType.put(AttributeType.INTEGER, "INT");
		attributeTypeToMySqlType.put(AttributeType.LONG, "BIGINT");
		attributeTypeToMySqlType.put(AttributeType.OBJECT, "BLOB");
		attributeTypeToMySqlType.put(AttributeType.STRING, "VARCHAR(200)");
	}

	private String host;
	private int puerto;
	private String dataBase;
	private String user;
	private String password;
	private String tableName;
	private String geometryColumnName;
	private String primaryKeyColumnName;
	/**
	 * Null until getEnvelope finds at least one row; after that it is reused and never recomputed.
	 */
	private Envelope envelope;
	/**
	 * -1 means not yet counted; size() fills it once and the write methods shown here never change
	 * it.
	 */
	private int size = -1;
	/**
	 * Together with escalaMaxima, limits which query rectangles are served by width; both start at
	 * 0, so until they are set only a zero-width rectangle passes the check.
	 */
	private double escalaMinima;
	private double escalaMaxima;
	private FeatureSchema schema;
	private FeaturePrimaryKeyType primaryKeySchema;
	/**
	 * Starts false, so addFeature returns -1 and addAll and update return without writing until
	 * setEditable(true) is called.
	 */
	private boolean editable;

	/**
	 * Writer, factory and reader are static and shared by every instance; the factory uses the
	 * default precision model and SRID 0.
	 */
	private static WKTWriter geometryWriter = new WKTWriter();
	private static GeometryFactory factory = new GeometryFactory(new PrecisionModel(), 0);
	private static WKTReader geometryReader = new WKTReader(factory);
	private MySQLConnectionPoolThreadSafe connectionFactory;

	/**
	 * Only stores the connection settings and column names; no connection is opened here, and
	 * setSchema is still needed before use.
	 */
	public MySQL5DataAccesor(String host, int puerto, String databaseName, String user, String pwd, String tableName,
			String geometryColumName, String primaryKeyName) {
		this.host = host;
		this.puerto = puerto;
		this.dataBase = databaseName;
		this.user = user;
		this.password = pwd;
		this.tableName = tableName;
		this.geometryColumnName = geometryColumName;
		this.primaryKeyColumnName = primaryKeyName;

	}

	public void setSchema(FeatureSchema schema) {
		this.schema = schema;
		// The schema must be a FeatureSchemaWithPK, or this cast throws ClassCastException; its
		// key type is kept so leeFeature can stamp it on each feature.
		this.primaryKeySchema = ((FeatureSchemaWithPK) schema).getPrimaryKeyType();
	}

	public void setEscalaMaxima(double escalaMaxima) {
		this.escalaMaxima = escalaMaxima;
	}

	public void setEscalaMinima(double escalaMinima) {
		this.escalaMinima = escalaMinima;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public FeatureSchema getSchema() {
		return schema;
	}

	/**
	 * Drains the full-table iterator into a list, then closes it when it is a FeatureIterator so
	 * its connection is given back; a failed query yields an empty list, not null.
	 */
	public List getFeatures() {
		ArrayList solucion = new ArrayList();
		Iterator iterator = getFeaturesIterator();
		while (iterator.hasNext()) {
			solucion.add(iterator.next());
		}
		if (iterator instanceof FeatureIterator) {
			((FeatureIterator) iterator).close();
		}
		return solucion;
	}

	/**
	 * Runs SELECT over the whole table with no filter. On success the result set, statement and
	 * pooled wrapper are not closed here; they go to MySQL5FeatureIterator together with this
	 * accessor.
	 */
	public Iterator getFeaturesIterator() {
		Iterator solucion = null;
		String consultaSQL = getRaizConsultaTipo();
		Connection con = null;
		Statement ps = null;
		ResultSet resultSet = null;
		MySQLConnectionThreadSafe connectionWrapper = null;
		try {
			connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user, password);
			con = connectionWrapper.getConnection();
			ps = con.createStatement();
			resultSet = ps.executeQuery(consultaSQL);
			solucion = new MySQL5FeatureIterator(resultSet, ps, connectionWrapper, this);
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
				if (connectionWrapper != null) {
					MySQLConnectionPoolThreadSafe.elimina(connectionWrapper);
				}
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			solucion = (new ArrayList()).iterator();
		}
		return solucion;
	}

	public Envelope getEnvelope() {
		if (envelope == null) {
			final String AS_TEXT = "AsText";
			Connection conn = null;
			Statement st = null;
			ResultSet rs = null;
			// Asks MySQL for each row's bounding box as WKT, one polygon per row, for example
			// SELECT AsText(Envelope(geom)) FROM db.t.
			String sql = new StringBuffer().append("SELECT ").append(AS_TEXT).append("(Envelope(")
					.append(geometryColumnName).append(")) FROM ").append(dataBase).append(".").append(tableName)
					.toString();
			MySQLConnectionThreadSafe connectionWrapper = null;
			try {
				connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user, password);
				conn = connectionWrapper.getConnection();
				st = conn.createStatement();
				rs = st.executeQuery(sql);
				// One envelope per row: the layer's envelope holds them all.
				while (rs.next()) {
					// Each row's envelope is a rectangle ring whose coordinates 0 and 2 are
					// opposite corners; for POLYGON((1 2,5 2,5 7,1 7,1 2)) they are (1,2) and
					// (5,7), giving x 1..5 and y 2..7.
					Polygon poligonoEnvelope = (Polygon) geometryReader.read(rs.getString(1));
					if (poligonoEnvelope == null) {
						// Returns a fresh empty Envelope without caching it; the finally block
						// still releases the connection.
						return new Envelope();
					}
					Coordinate[] coordenadas = poligonoEnvelope.getCoordinates();
					Envelope envelopeFila = new Envelope(coordenadas[0], coordenadas[2]);
					if (envelope == null) {
						envelope = envelopeFila;
					} else {
						envelope.expandToInclude(envelopeFila);
					}
				}
				// With no rows envelope stays null, so null is returned and the next call queries
				// again.
				rs.close();
				st.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			} catch (ParseException ex2) {
				ex2.printStackTrace();
			} finally {
				MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
			}
		}
		return envelope;
	}

	/**
	 * Synchronized so two adds through this same accessor cannot read the same MAX key; other
	 * instances are not covered by this lock.
	 */
	public synchronized int addFeature(Feature feature) {
		if (!editable) {
			return -1;
		}
		MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user,
				password);
		if (connectionWrapper == null) {
			return -1;
		}
		Connection conn = connectionWrapper.getConnection();
		PreparedStatement ps2 = null;
		int gid = 0;
		try {
			// Auto-commit is switched off so reading MAX and inserting run in one transaction,
			// committed only after the insert succeeds.
			conn.setAutoCommit(false);
			// New key is MAX plus one; with MAX 41 the feature gets 42, and on an empty table it
			// gets 1.
			gid = getAvailableGID(conn);
			if (gid == -1) {
				return gid;
			}
			// The key is written into the caller's feature before the values are read, so the
			// stored row and the feature carry the same key.
			feature.setAttribute(primaryKeyColumnName, new Integer(gid));
			String insercion = new StringBuffer().append("INSERT INTO ").append(tableName).append(" (")
					.append(getSqlRootForInsert()).append(" )values(").toString();
			List parametros = new ArrayList();
			String attributeAsString = null;
			// All attributes but the last are bound here, each placeholder followed by a comma;
			// the last one is handled below so the value list closes with ")".
			for (int i = 0; i < (schema.getAttributeCount() - 1); i++) {
				Object value = feature.getAttribute(i);
				AttributeType attributeType = schema.getAttributeType(i);
				if (attributeType == AttributeType.GEOMETRY) {
					Geometry geometry = (Geometry) value;
					if (geometry == null) {
						// A missing geometry is stored as an empty GeometryCollection, whose WKT
						// is GEOMETRYCOLLECTION EMPTY, so the geometry column always receives a
						// value.
						geometry = new GeometryCollection(null, null, -1);
					}
					attributeAsString = geometryWriter.write(geometry);
					// The WKT travels as a bound parameter and MySQL parses it with
					// GeometryFromText using SRID -1.
					insercion = new StringBuffer().append(insercion).append("GeometryFromText(?, -1),").toString();
					parametros.add(attributeAsString);
				} else if (attributeType == AttributeType.STRING) {
					attributeAsString = (String) value;
					insercion = new StringBuffer().append(insercion).append("?,").toString();
					parametros.add(attributeAsString);
				} else {
					insercion = new StringBuffer().append(insercion).append("?,").toString();
					parametros.add(value);
				}
			}
			// The last attribute is closed with ")" instead of ","
			Object value = feature.getAttribute(schema.getAttributeCount() - 1);
			AttributeType attributeType = schema.getAttributeType(schema.getAttributeCount() - 1);
			String lastAttr = null;
			if (attributeType == AttributeType.GEOMETRY) {
				Geometry geometry = (Geometry) value;
				if (geometry == null) {
					geometry = new GeometryCollection(null, null, -1);
				}
				lastAttr = geometryWriter.write(geometry);
				attributeAsString = "GeometryFromText(?, -1)";
				parametros.add(lastAttr);
			} else if (attributeType == AttributeType.STRING) {
				attributeAsString = "?";
				parametros.add((String) value);
			} else {
				attributeAsString = "?";
				parametros.add(value);
			}
			// For schema gid, name, geom this yields INSERT INTO t (gid,name,geom
			// )values(?,?,GeometryFromText(?, -1)) with parameters gid, name and the WKT, in that
			// order.
			insercion = new StringBuffer().append(insercion).append(attributeAsString).append(")").toString();
			ps2 = prepara(conn, insercion, parametros);
			ps2.executeUpdate();
			conn.commit();
			ps2.close();
			return gid;
		} catch (SQLException sqlException) {
			gid = -1;
			try {
				conn.rollback();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			sqlException.printStackTrace();
		} finally {
			// the pooled connection goes back in auto-commit, as the other methods expect it
			try {
				// Runs on every path, including the early returns inside try, so the connection
				// goes back to the pool in auto-commit mode.
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
		}
		return gid;
	}

	public List query(Envelope rectangle) {
		ArrayList solucion = null;
		double width = rectangle.getWidth();
		// Rectangles narrower than escalaMinima or wider than escalaMaxima return an empty list
		// without touching the database.
		if (width < escalaMinima || width > escalaMaxima) {
			return new ArrayList();
		}
		StringBuffer consultaSQL = new StringBuffer(getRaizConsultaTipo());
		consultaSQL.append(" WHERE ");
		final String INTERSECTS = "intersects";
		consultaSQL.append(INTERSECTS).append("(").append(geometryColumnName);
		// Builds a closed five-point ring from the rectangle; for x 0..10 and y 0..5 it is
		// polygon((0.0 0.0, 0.0 5.0, 10.0 5.0, 10.0 0.0, 0.0 0.0)), tested with intersects against
		// the geometry column.
		consultaSQL.append(", GeomFromText('polygon((");
		consultaSQL.append(rectangle.getMinX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(", ").append(rectangle.getMinX()).append(" ").append(rectangle.getMaxY());
		consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").append(rectangle.getMaxY());
		consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(", ").append(rectangle.getMinX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(")" + ")" + "'))");
		Connection con = null;
		Statement ps = null;
		ResultSet resultSet = null;
		MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user,
				password);
		if (connectionWrapper == null) {
			// When no pooled connection can be had, the answer is an empty list rather than null.
			return new ArrayList();
		}
		con = connectionWrapper.getConnection();
		try {
			ps = con.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			// Integer.MIN_VALUE makes the MySQL driver stream rows one by one
			ps.setFetchSize(Integer.MIN_VALUE);
			resultSet = ps.executeQuery(consultaSQL.toString());
			solucion = new ArrayList();
			// Every streamed row is turned into a feature by leeFeature, which relies on the
			// select list following schema order.
			while (resultSet.next()) {
				Feature feature = leeFeature(resultSet);
				solucion.add(feature);
			}
			ps.close();
			resultSet.close();
			return solucion;
		} catch (Exception sqlException) {
			sqlException.printStackTrace();
			solucion = new ArrayList();
			return solucion;
		} finally {
			// Closes again on every path; closing a JDBC object that is already closed has no
			// effect.
			try {
				if (resultSet != null) {
					resultSet.close();
				}
				if (ps != null) {
					ps.close();
				}
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			// The wrapper is released on every path once it has been obtained.
			MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
		}
	}

	/**
	 * Same filter and SQL as query, but rows are read lazily: the open statement, result set and
	 * pooled wrapper pass to MySQL5FeatureIterator along with this accessor.
	 */
	public Iterator queryIterator(Envelope rectangle) {
		Iterator solucion = null;
		double width = rectangle.getWidth();
		if (width < escalaMinima || width > escalaMaxima) {
			return new ArrayList().iterator();
		}
		StringBuffer consultaSQL = new StringBuffer(getRaizConsultaTipo());
		consultaSQL.append(" WHERE ");
		final String INTERSECTS = "intersects";
		consultaSQL.append(INTERSECTS).append("(").append(geometryColumnName);
		consultaSQL.append(", GeomFromText('polygon((");
		consultaSQL.append(rectangle.getMinX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(", ").append(rectangle.getMinX()).append(" ").append(rectangle.getMaxY());
		consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").append(rectangle.getMaxY());
		consultaSQL.append(", ").append(rectangle.getMaxX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(", ").append(rectangle.getMinX()).append(" ").append(rectangle.getMinY());
		consultaSQL.append(")" + ")" + "'))");
		Connection con = null;
		Statement ps = null;
		ResultSet resultSet = null;
		MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user,
				password);
		if (connectionWrapper == null) {
			return (new ArrayList()).iterator();
		}
		con = connectionWrapper.getConnection();
		try {
			ps = con.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			// Integer.MIN_VALUE makes the MySQL driver stream rows one by one
			ps.setFetchSize(Integer.MIN_VALUE);
			long t0 = System.currentTimeMillis();
			resultSet = ps.executeQuery(consultaSQL.toString());
			// Prints the query's execution time in milliseconds to standard output.
			System.out.println(new StringBuffer().append("execute:").append(System.currentTimeMillis() - t0).toString());
			solucion = new MySQL5FeatureIterator(resultSet, ps, connectionWrapper, this);
		} catch (Exception sqlException) {
			sqlException.printStackTrace();
			try {
				if (ps != null) {
					ps.close();
				}
				if (resultSet != null) {
					resultSet.close();
				}
				// On failure the wrapper is discarded with elimina instead of being released back
				// to the pool.
				MySQLConnectionPoolThreadSafe.elimina(connectionWrapper);
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
			solucion = (new ArrayList()).iterator();
		}
		return solucion;
	}

	/**
	 * Inserts all features in one transaction with consecutive gids starting at MAX + 1. Features
	 * without a geometry are skipped and take no gid. A feature whose insert throws is printed, and
	 * then the whole batch is rolled back and the failure thrown. Nothing is stored until the final
	 * commit.
	 */
	public synchronized void addAll(Collection features) {
		if (!editable) {
			return;
		}
		Connection con = null;
		MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user,
				password);
		if (connectionWrapper == null) {
			return;
		}
		con = connectionWrapper.getConnection();
		try {
			// If auto-commit cannot be turned off, the connection is closed and discarded and
			// nothing is inserted.
			con.setAutoCommit(false);
		} catch (SQLException ex) {
			ex.printStackTrace();
			try {
				con.close();
				MySQLConnectionPoolThreadSafe.elimina(connectionWrapper);
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
			return;
		}
		int numAttributes = schema.getAttributeCount();
		int geometryIndex = schema.getGeometryIndex();
		// The key is read once, inside the transaction; each inserted feature then takes the next
		// number.
		int gid = getAvailableGID(con);
		if (gid == -1) {
			try {
				con.close();
				MySQLConnectionPoolThreadSafe.elimina(connectionWrapper);
			} catch (SQLException ex2) {
				ex2.printStackTrace();
			}
			return;
		}

		Exception fallo = null;
		Iterator featuresIterator = features.iterator();
		while (featuresIterator.hasNext()) {
			Feature feature = (Feature) featuresIterator.next();
			// Skipping happens before gid++, so skipped features use no key; with MAX 9 and
			// features A, B without geometry and C, A gets 10 and C gets 11.
			if (feature.getGeometry() == null)
				continue;
			PreparedStatement ps2 = null;

			try {
				feature.setAttribute(primaryKeyColumnName, new Integer(gid));
				// Unlike addFeature, the table name here is qualified with the database name.
				String insercion = new StringBuffer().append("INSERT INTO ").append(dataBase).append(".")
						.append(tableName).append(" (").append(getSqlRootForInsert()).append(" )values(").toString();
				List parametros = new ArrayList();
				for (int j = 0; j < numAttributes; j++) {
					Object value = feature.getAttribute(j);
					// A null value is bound for any ordinary column; only a null at the geometry
					// index is left out of the value list.
					if (value != null || j != geometryIndex) {
						String valueAsString = null;
						if (j == geometryIndex) {
							String wkt = geometryWriter.write((Geometry) value);
							valueAsString = "GeometryFromText(?, -1)";
							parametros.add(wkt);
						} else {
							AttributeType attributeType = schema.getAttributeType(j);
							valueAsString = "?";
							if (attributeType == AttributeType.STRING && value != null) {
								parametros.add(value.toString());
							} else {
								parametros.add(value);
							}
						}
						insercion = new StringBuffer().append(insercion).append(valueAsString).append(",").toString();
					}
				}
				// Drops the trailing comma left by the last value before the list is closed.
				insercion = insercion.substring(0, insercion.length() - 1);
				insercion = new StringBuffer().append(insercion).append(")").toString();
				ps2 = prepara(con, insercion, parametros);
				ps2.execute();
				ps2.close();
			} catch (Exception exception) {
				exception.printStackTrace();
				fallo = exception;
			}
			// The key advances even when a row fails, because the whole batch is rolled back below
			// anyway.
			gid++;
		}
		try {
			// If a row or the commit fails, every row of the batch is rolled back and the failure thrown.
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
			// The cause is wrapped in an unchecked exception, so callers of addAll see the failure
			// without a checked signature.
			throw new RuntimeException("No se han guardado los features", ex3);
		} finally {
			try {
				// Auto-commit is restored before the connection returns to the pool.
				con.setAutoCommit(true);
			} catch (SQLException ex5) {
				ex5.printStackTrace();
			}
			MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
		}
	}

	/**
	 * Sets every schema attribute, the primary key included, in schema order, on the row with the
	 * feature's primary key. parametros follows the same order as the placeholders.
	 */
	public void update(Feature feature) {
		if (!editable) {
			return;
		}
		Connection conn = null;
		PreparedStatement st = null;
		String sql = new StringBuffer().append("UPDATE ").append(tableName).append(" SET ").toString();
		int numAttributes = schema.getAttributeCount();
		int geometryIndex = schema.getGeometryIndex();
		List parametros = new ArrayList();
		for (int i = 0; i < numAttributes; i++) {
			String attributeName = schema.getAttributeName(i);
			Object value = feature.getAttribute(i);
			String attributeValue = "?";
			// A null geometry is written as an empty GeometryCollection, as in addFeature.
			if (i == geometryIndex) {
				Geometry geometry = (Geometry) value;
				if (geometry == null) {
					geometry = new GeometryCollection(null, null, -1);
				}
				String wkt = geometryWriter.write(geometry);
				// Unlike the insert statements, no SRID argument is passed to GeometryFromText
				// here.
				attributeValue = "GeometryFromText(?)";
				parametros.add(wkt);
			} else {
				parametros.add(value);
			}
			sql = new StringBuffer().append(sql).append(attributeName).append("=").append(attributeValue).append(",")
					.toString();
		}
		// For schema gid, name, geom this yields UPDATE t SET
		// gid=?,name=?,geom=GeometryFromText(?) WHERE gid=? with parameters gid, name, WKT, gid.
		sql = sql.substring(0, sql.length() - 1);
		sql = new StringBuffer().append(sql).append(" WHERE ").append(primaryKeyColumnName).append("=?").toString();
		parametros.add(feature.getAttribute(primaryKeyColumnName));
		MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase, user,
				password);
		if (connectionWrapper == null) {
			return;
		}
		conn = connectionWrapper.getConnection();
		try {
			st = prepara(conn, sql, parametros);
			// Runs with the connection's current auto-commit setting; nothing here turns it off.
			st.executeUpdate();
			st.close();
		} catch (Exception e) {
			// On failure the change is rolled back and the wrapper discarded with elimina.
			e.printStackTrace();
			try {
				conn.rollback();
				MySQLConnectionPoolThreadSafe.elimina(connectionWrapper);
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		} finally {
			MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
		}
	}

	/**
	 * Counts rows with COUNT(*) on the first call and caches the result; it returns -1 when no
	 * connection is available, and after an SQL error the cache stays -1 so the next call counts
	 * again.
	 */
	public int size() {
		if (size == -1) {
			Connection conn = null;
			Statement st = null;
			ResultSet rs = null;
			String sql = new StringBuffer().append("SELECT COUNT(*) FROM ").append(tableName).toString();
			MySQLConnectionThreadSafe connectionWrapper = MySQLConnectionPoolThreadSafe.create(host, puerto, dataBase,
					user, password);
			if (connectionWrapper == null) {
				return -1;
			}
			conn = connectionWrapper.getConnection();
			try {
				st = conn.createStatement();
				rs = st.executeQuery(sql);
				if (rs.next()) {
					size = rs.getInt(1);
				}
				rs.close();
				st.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			} finally {
				MySQLConnectionPoolThreadSafe.libera(connectionWrapper);
			}
		}
		return size;
	}

	/**
	 * Builds one feature from the current row, reading attributes in schema order; query calls it
	 * for every row it reads.
	 */
	Feature leeFeature(ResultSet resultSet) throws SQLException {
		BasicFeatureWithPK solucion = new BasicFeatureWithPK(schema);
		int numAtributos = schema.getAttributeCount();
		int geometryIndex = schema.getGeometryIndex();
		Object objetoBaseDatos = null;
		for (int i = 0; i < numAtributos; i++) {
			if (i == geometryIndex) {
				// The geometry is read by name, because the select list returns it as asText(name)
				// AS name.
				Reader wkt = resultSet.getCharacterStream(schema.getAttributeName(i));
				// SQL NULL and unparsable WKT both become an empty GeometryCollection, so a built
				// feature never has a null geometry.
				if (wkt == null) {
					objetoBaseDatos = new GeometryCollection(null, null, -1);
				} else {
					try {
						objetoBaseDatos = geometryReader.read(wkt);
					} catch (ParseException ex) {
						objetoBaseDatos = new GeometryCollection(null, null, -1);
					}
				}
			} else {
				// Other columns are read by position i+1, which matches only because getSqlRoot
				// lists the columns in schema order.
				objetoBaseDatos = resultSet.getObject(i + 1);
			}
			solucion.setAttribute(i, objetoBaseDatos);
		}
		solucion.setPkType(this.primaryKeySchema);
		return solucion;
	}

	/**
	 * Builds the select list with a comma before each item but the first; for schema gid, name,
	 * geom it gives gid,name, asText(geom) AS geom.
	 */
	private String getSqlRoot() {
		String solucion = "";
		int numAtributos = schema.getAttributeCount();
		int numAtributosAnadidos = 0;
		for (int i = 0; i < numAtributos; i++) {
			if (numAtributosAnadidos > 0) {
				solucion = new StringBuffer().append(solucion).append(",").toString();
			}
			numAtributosAnadidos++;
			AttributeType attrType = schema.getAttributeType(i);
			if (attrType == AttributeType.GEOMETRY) {
				solucion = new StringBuffer().append(solucion).append(" asText(")
						.append(schema.getAttributeName(i)).append(") AS ").append(schema.getAttributeName(i))
						.toString();
			} else {
				solucion = new StringBuffer().append(solucion).append(schema.getAttributeName(i)).toString();
			}
		}
		return solucion;
	}

	/**
	 * Binds each list item in order to the 1-based placeholder at the same position; the caller
	 * executes and closes the statement.
	 */
	private static PreparedStatement prepara(Connection conn, String sql, List parametros) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < parametros.size(); i++) {
			ps.setObject(i + 1, parametros.get(i));
		}
		return ps;
	}

	/**
	 * Column names only, comma-separated in schema order, for example gid,name,geom, matching the
	 * order in which the insert methods bind values.
	 */
	private String getSqlRootForInsert() {
		String solucion = "";
		int numAtributos = this.schema.getAttributeCount();
		int numAtributosAnadidos = 0;
		for (int i = 0; i < numAtributos; i++) {
			if (numAtributosAnadidos > 0) {
				solucion = new StringBuffer().append(solucion).append(",").toString();
			}
			numAtributosAnadidos++;
			solucion = new StringBuffer().append(solucion).append(this.schema.getAttributeName(i)).toString();
		}
		return solucion;
	}

	/**
	 * Gives SELECT with the getSqlRoot list FROM dataBase.tableName; query and queryIterator
	 * append a WHERE clause to it.
	 */
	private String getRaizConsultaTipo() {
		StringBuffer solucion = new StringBuffer("SELECT ");
		solucion.append(getSqlRoot());
		solucion.append(" FROM ");
		solucion.append(new StringBuffer().append(this.dataBase).append(".").append(this.tableName).toString());
		return solucion.toString();
	}

	/**
	 * Runs on the caller's connection, so the read belongs to the caller's open transaction. On an
	 * empty table MAX is SQL NULL, getInt returns 0, and the result is 1.
	 */
	private int getAvailableGID(Connection conn) {
		int gid = -1;
		String consultaNextGID = new StringBuffer().append("SELECT MAX(").append(primaryKeyColumnName).append(")")
				.append(" FROM ").append(this.dataBase).append(".").append(this.tableName).toString();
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

	/**
	 * Issues CREATE TABLE IF NOT EXISTS and then adds a primary key constraint named after the
	 * table over the key attributes.
	 */
	public void createPersistentStore() {
		String sql = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append(tableName).append("(").toString();
		int numAttributes = schema.getAttributeCount();
		int[] keysPosition = ((FeatureSchemaWithPK) schema).getPrimaryKeyIndexes();
		for (int i = 0; i < numAttributes; i++) {
			String name = schema.getAttributeName(i);
			AttributeType attributeType = schema.getAttributeType(i);
			String attributeTypeName = (String) attributeTypeToMySqlType.get(attributeType);
			sql = new StringBuffer().append(sql).append(name).append(" ").append(attributeTypeName).toString();
			// Non-geometry columns whose index is in getPrimaryKeyIndexes get NOT NULL; the
			// geometry column always gets NOT NULL and a SPATIAL INDEX, since MySQL requires
			// spatially indexed columns to be NOT NULL.
			if (schema.getGeometryIndex() != i) {
				for (int j = 0; j < keysPosition.length; j++) {
					if (keysPosition[j] == i) {
						sql = new StringBuffer().append(sql).append(" NOT NULL ").toString();
					}
				}
			} else {
				sql = new StringBuffer().append(sql).append(" NOT NULL, SPATIAL INDEX(").append(name).append(")")
						.toString();
			}
			sql = new StringBuffer().append(sql).append(",").toString();
		}
		// For key gid INTEGER, name STRING and geom GEOMETRY the statement is CREATE TABLE IF NOT
		// EXISTS t(gid INT NOT NULL ,name VARCHAR(200),geom GEOMETRY NOT NULL, SPATIAL
		// INDEX(geom)).
		sql = sql.substring(0, sql.length() - 1);
		sql = new StringBuffer().append(sql).append(")").toString();
		String sqlCreatePKey = new StringBuffer().append("ALTER TABLE ").append(tableName).append(" ADD CONSTRAINT ")
				.append(tableName).append("_PK ").append("PRIMARY KEY(").toString();
		FeaturePrimaryKeyType pkType = ((FeatureSchemaWithPK) schema).getPrimaryKeyType();
		int numAttrsPk = pkType.getNumAttributes();
		for (int i = 0; i < numAttrsPk; i++) {
			String attrName = pkType.getAttributeName(i);
			sqlCreatePKey = new StringBuffer().append(sqlCreatePKey).append(attrName).append(",").toString();
		}
		// The key statement then reads ALTER TABLE t ADD CONSTRAINT t_PK PRIMARY KEY(gid).
		sqlCreatePKey = sqlCreatePKey.substring(0, sqlCreatePKey.length() - 1);
		sqlCreatePKey = new StringBuffer().append(sqlCreatePKey).append(")").toString();
		Connection con = null;
		Statement st = null;
		try {
			// Takes a plain connection from the pool rather than a wrapper, and closes it in the
			// finally block.
			con = MySQLConnectionPoolThreadSafe.getConnection(host, puerto, dataBase, user, password);
			st = con.createStatement();
			System.out.println(sql);
			System.out.println(sqlCreatePKey);
			// Both statements are printed first, then run in order, because the key constraint
			// needs the table to exist.
			st.execute(sql);
			st.execute(sqlCreatePKey);
			st.close();
			return;
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			try {
				con.close();
			} catch (SQLException ex1) {
				ex1.printStackTrace();
			}
		}
	}

	public Feature[] getBySQL(String whereSql) {
		return null;
	}

	public Iterator getIteratorBySQL(String whereSql) {
		return null;
	}

	public Feature[] getByExpresion(SQLExpresion expresion) {
		return null;
	}

	public Iterator getIteratorByExpresion(SQLExpresion expresion) {
		return null;
	}

	public List getByAttribute(String atributeName, Object atributeValue) {
		return null;
	}

	public List getByAttribute(String[] atributeNames, Object[] atributeValues) {
		return null;
	}

	public Feature[] getByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
		return null;
	}

	public Iterator getIteratorByPrimaryKey(FeaturePrimaryKeyValue[] keys) {
		return null;
	}
}

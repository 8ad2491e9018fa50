/*
 * Streams features from an open JDBC result set, building each row through the data accessor, and
 * returns the connection to the pool on close. hasNext advances the cursor, so each next must
 * follow exactly one hasNext, and close must be called once iteration ends.
 */
package org.mivevio.core.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.mivevio.core.feature.BasicFeatureWithPK;
import org.mivevio.core.util.mysql.MySQLConnectionPoolThreadSafe;
import org.mivevio.core.util.mysql.MySQLConnectionThreadSafe;

public class MySQL5FeatureIterator implements FeatureIterator {

    private ResultSet resultset;
    private MySQLConnectionThreadSafe conexion;
    private MySQL5DataAccesor dataAccesor;
    private Statement statement;

    public MySQL5FeatureIterator(ResultSet resultSet,
    		Statement statement, MySQLConnectionThreadSafe conn,
			MySQL5DataAccesor dataAccesor) {
		super();
		this.resultset = resultSet;
		this.conexion = conn;
		this.dataAccesor = dataAccesor;
		this.statement = statement;
	}


	public void close() {
		try {
			resultset.close();
			statement.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}

		// The connection is released even when closing the result set or statement fails.
		MySQLConnectionPoolThreadSafe.libera(conexion);
	}

	public boolean hasNext() {
		try {
			return resultset.next();
		} catch (SQLException ex) {
			return false;
		}
	}

	public Object next() {
		try {
			return (BasicFeatureWithPK) dataAccesor.leeFeature(resultset);
		} catch (SQLException ex) {
			return null;
		}
	}


	public void remove() {
		
	}
	
}

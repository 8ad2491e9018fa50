package org.mivevio.core.util.mysql;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Keeps one Vector of wrappers per host:port:database; the user and password are part of each
 * wrapper's own key.
 */
public class MySQLConnectionPoolThreadSafe {
  
  private MySQLConnectionPoolThreadSafe() {
  }

  
  private static Map pools = new HashMap();
  
 
  /**
   * <p>
   * Comprueba si hay conexiones ya abiertas y 
   * devuelve una de ellas para que otro thread la use.
   * Sino hay conexiones disponibles, crea una nueva
   * </p>
   * @param host
   * @param port
   * @param databaseName
   * @param userName
   * @param password
   * @return
   */
  public static synchronized MySQLConnectionThreadSafe create(String host,
                                               			int port, 
                                               			String databaseName, 
                                               			String userName, 
                                               			String password) {
	  //conexiones abiertas a esa base de datos | nombre pool
	  String poolKey = new StringBuffer().append(host).append(":").append(port).append(":").append(databaseName).toString();
	  //por password y usuario a la base de datos
	  String connectionKey = new StringBuffer().append(poolKey).append(":").append(userName).append(":").append(password).toString();
	  
	  // A pool is created on first request and is never removed, even when it becomes empty.
	  Vector connectionList = (Vector)pools.get(poolKey);
	  
	  if (connectionList == null) {
		  connectionList = new Vector();
		  pools.put(poolKey, connectionList);
	  }
	  
	  
	  int numConnections = connectionList.size();
	  System.out.println (new StringBuffer().append("Tenemos ").append(numConnections).append(" abiertas").toString());
	  
	  //Recorrer las coexiones y buscar la que tenga la misma clave
	  for (int i=0; i<numConnections; i++) {
		  MySQLConnectionThreadSafe temporal = (MySQLConnectionThreadSafe)connectionList.get(i);
		  // isBlock() claims a free wrapper, so a false result means this caller now owns it and
		  // may return it.
		  if (temporal.getKey().equals(connectionKey)) {
			  //si la conexion no está bloqueada en estos momentos
			  if (!temporal.isBlock()) {
				  return temporal;
			  }
		  }
	  }
	  
	  Connection mySqlConnection = null;
	  try {
		  // Connecting happens while holding the class lock, so a slow connect stalls every other
		  // create() and elimina().
		  mySqlConnection = getConnection(host, port, databaseName, userName, password);
	  } catch (SQLException ex) {
		 ex.printStackTrace();
		 // Failure is reported as null rather than an exception; callers must check for it.
		 return null;
	  }
	  
	  // A new wrapper starts out claimed, so the caller owns it without calling isBlock().
	  MySQLConnectionThreadSafe newConnection = new MySQLConnectionThreadSafe(mySqlConnection);
	  newConnection.setKey(connectionKey);
	  newConnection.setPool(connectionList);
	  //lo añadimos al pool
	  connectionList.add(newConnection);
	  //devolvemos el conectionPool
	  return newConnection;
  }
  
  
  /**
   * Opens a fresh connection on every call and does not touch the pools.
   */
  public static Connection getConnection(String host, 
		  								 int port, 
		  								 String dbName, 
		  								 String user, 
		  								 String password) throws java.sql.SQLException {
    try {
      //apuntamos el driver  que queremos cargar - solo puede ser el puente JDBC-MySQL
      Class.forName("com.mysql.jdbc.Driver");
      String jdbcPath = new StringBuffer().append("jdbc:mysql://").append(host).append(":")
      							.append(port).append("/").append(dbName).toString();
      Connection mySqlConnection = DriverManager.getConnection(jdbcPath, user, password);
      return mySqlConnection;
    } catch (java.lang.ClassNotFoundException cnfe) {
      // A missing driver class is rethrown as SQLException so callers handle one exception type.
      throw new SQLException("MySQL driver was not found.");
    }
  }

  /**
   * <p>
   * Solo para pruebas
   * </p>
   * @param args
   */
  public static void main(String args[]) {
    try {
      Connection con = getConnection("localhost", 3306, "test", "testuser", null);
      DatabaseMetaData metaDat = con.getMetaData();
      ResultSet resultset = metaDat.getTables(null, null, "", null);
      while(resultset.next()) {
        String stringRow = "";
        stringRow = new StringBuffer().append(stringRow).append(resultset.getString("TABLE_NAME")).append("\t").toString();
        stringRow = new StringBuffer().append(stringRow).append("\n").toString();
        System.out.println(stringRow);
      }
    } catch (SQLException ex) {
    }

  }
  
  /**
   * Synchronized with create() so a removal cannot shift the Vector while create() is scanning it.
   */
  public static synchronized void elimina(MySQLConnectionThreadSafe connection) {
	  Vector connections = connection.getPool();
	  connections.remove(connection);
  }
  
  /**
   * Gives up ownership and restarts the idle timer; the wrapper stays in its pool for reuse.
   */
  public static void libera(MySQLConnectionThreadSafe connection) {
	  connection.unBlock();
  }
}

/*
 * Wraps one JDBC connection for the pool: a Semaforo marks it as in use, and a Swing timer closes
 * it and drops it from its pool after three idle minutes. It starts out taken, because the
 * semaphore begins not free and the timer is not started. unBlock frees it and restarts the timer,
 * while a successful isBlock claims it and stops the timer.
 */
package org.mivevio.core.util.mysql;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.Timer;

import org.mivevio.core.util.Semaforo;

public class MySQLConnectionThreadSafe {
	public static final int DEFAULT_TIMEOUT = 3 * 60 * 1000; //3 minutos
	private String key;
	private Connection mySqlConnection;
	private Semaforo semaforo;
	private Timer timer;
	private Vector connectionPool;
	
	public MySQLConnectionThreadSafe(Connection mySqlConnection) {
		this.mySqlConnection = mySqlConnection;
		semaforo = new Semaforo(false);
		timer = new Timer(DEFAULT_TIMEOUT, new MySqlConnectionTimerListener(this));
	}
	
	/**
	 * Claims the connection if it is free and stops the idle timer; returns true only when it was
	 * already taken.
	 */
	public boolean isBlock() {
		boolean b = semaforo.tryblock();
		if (b) {
			timer.stop();
		}
		return !b;
	}
	
	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
	}

	public void block() {
		semaforo.block();
		timer.stop();
	}
	
	public void unBlock() {
		semaforo.unblock();
		timer.restart();
	}
	
	/**
	 * <p>
	 * Si expira el timeout de la conexión, se cierra y se libera de memoria
	 * </p>
	 *
	 */
	class MySqlConnectionTimerListener implements ActionListener {
		
		private MySQLConnectionThreadSafe connectionWrapper;
		
		public MySqlConnectionTimerListener(MySQLConnectionThreadSafe connectionWrapper) {
			this.connectionWrapper = connectionWrapper;
		}
		
		public void actionPerformed (ActionEvent e) {
			// Claiming the wrapper here keeps the pool from handing it out while it closes, and a
			// connection that is in use is left open.
			if (connectionWrapper.isBlock()) {
				return;
			}
			String connectionKey = connectionWrapper.getKey();
			//la clave termina en la contraseña, que no se muestra
			int passwordStart = connectionKey == null ? -1 : connectionKey.lastIndexOf(':');
			String shownKey = passwordStart < 0 ? connectionKey : connectionKey.substring(0, passwordStart);
			System.out.println (new StringBuffer().append("Cumplido Timeout de conexion ").append(shownKey).toString());
			connectionWrapper.close();
		}
	}
	
	public void close() {
		try {
			mySqlConnection.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		timer.stop();
		// Drops this wrapper from the pool list set through setPool.
		MySQLConnectionPoolThreadSafe.elimina(this);
	}
	
	public Connection getConnection() {
		return mySqlConnection;
	}
	
	public Vector getPool() {
		return connectionPool;
	}
	
	public void setPool(Vector pool) {
		this.connectionPool = pool;
	}
}

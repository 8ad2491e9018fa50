package org.mivevio.core.hibernate;

/**
 * <p>Description: This Class contains the exceptions
 * thrown by the persistence layer</p>
 */

public class PersistenceException extends Exception {
	  /*ERROR MESSAGES*/
	  public static String ERROR_VERSION ="Se ha producido un error con la version del objeto";
	
	/**
	 * Built with ERROR_VERSION when checkVersion finds a version mismatch.
	 */
	public PersistenceException(String msg) {
		super(msg);
	    }

}

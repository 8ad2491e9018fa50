/*
 * Checked exception signalling an unrecognised data accessor type, with optional message.
 */
package org.mivevio.core.dao;

public class UnknownDataAccesorTypeException extends Exception {
	
	public UnknownDataAccesorTypeException(String msg) {
		super(msg);
	}

	public UnknownDataAccesorTypeException() {
	}
	
}

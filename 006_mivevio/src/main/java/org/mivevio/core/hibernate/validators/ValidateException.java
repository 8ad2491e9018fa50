/*
 * Checked exception carrying only a message, thrown by the Validator methods.
 */
package org.mivevio.core.hibernate.validators;

public class ValidateException extends Exception {
	  public ValidateException(String msg){
	    super(msg);
	  }
}

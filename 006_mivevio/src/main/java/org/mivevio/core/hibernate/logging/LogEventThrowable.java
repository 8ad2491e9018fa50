/*
 * Plain holder pairing a message text with an Integer position, both null until set.
 */
package org.mivevio.core.hibernate.logging;

public class LogEventThrowable {

	private String message;
	private Integer position;
	
	public void setMessage (String aMessage) {
		this.message = aMessage;
	}
	
	public void setPosition (Integer aPosition) {
		this.position = aPosition;
	}
	
	public String getMessage () {
		return this.message;
	}
	
	public Integer getPosition () {
		return this.position;
	}

}

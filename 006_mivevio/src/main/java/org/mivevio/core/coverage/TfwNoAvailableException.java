/*
 * Checked exception that may carry a message.
 */
package org.mivevio.core.coverage;

public class TfwNoAvailableException extends Exception{
    public TfwNoAvailableException(){super();}
    public TfwNoAvailableException(String causa){super(causa);}
}

package org.dorvavik.core;

/**
 * Exception thrown by classes in the org.dorvavik.core package and the sub-packages
 *
 */
public class GCPException extends Exception
{
    /**
     * Default constructor for GCPException.
     */
    public GCPException()
    {
        // Leaves both message and cause null, so callers that log getMessage must allow for null.
        super();
    }


    /**
     * Constructor which takes in an error message.
     *
     * @param message the error message
     */
    public GCPException(String message)
    {
        super(message);
    }


    /**
     * Constructor which takes in an error message, and the original exception causing this one to be thrown.
     *
     * @param message the error message
     * @param cause the causing exception
     */
    public GCPException(String message,
                        Throwable cause)
    {
        // Keeps the underlying failure reachable through getCause and prints it in the chained
        // stack trace.
        super(message, cause);
    }
}

/*
 * The checked exception used by the clients, services and helpers here; the two-argument form
 * keeps the underlying cause, as BaseClient and Utils use it when wrapping other failures.
 */
package org.brivatec.shared;

/**
 * The checked exception of the Brivatec framework: configuration, protocol, parsing and service
 * failures.
 */
public class MobyException extends Exception {

    private static final long serialVersionUID = 1L;

    public MobyException(String message) {
        super(message);
    }

    public MobyException(String message, Throwable cause) {
        super(message, cause);
    }

}

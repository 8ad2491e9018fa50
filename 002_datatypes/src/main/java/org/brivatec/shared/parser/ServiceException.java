/*
 * Carries a severity string beside the exception message. isError compares that string exactly and
 * case-sensitively with SEVERITY_ERROR, so a null severity or any other value, such as warning,
 * counts as not fatal.
 */
package org.brivatec.shared.parser;

/**
 * An exception that a service reports inside its reply package, with a severity such as
 * "error" or "warning". Only an error means the service failed.
 *
 * @see MobyPackage#addException(ServiceException, MobyJob)
 * @see MobyPackage#evaluateExceptions(org.apache.commons.logging.Log, boolean)
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public static final String SEVERITY_ERROR = "error";

    protected String severity;

    public ServiceException(String severity, String message) {
        super(message);
        this.severity = severity;
    }

    /**
     * Builds an exception with the one severity that isError accepts.
     */
    public static ServiceException error(String message) {
        return new ServiceException(SEVERITY_ERROR, message);
    }

    public String getSeverity() {
        return severity;
    }

    public boolean isError() {
        return SEVERITY_ERROR.equals(severity);
    }

    /**
     * Puts the severity in front of the message, so a null severity prints as the text null.
     */
    public String toString() {
        return severity + ": " + getMessage();
    }

}

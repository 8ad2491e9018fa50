/*
 * An IOException subtype signalling that no data is available, optionally with a message.
 */
package org.mivevio.core.util;

public class NoDataAvailableException extends java.io.IOException {

    public NoDataAvailableException(String s) {
        super(s);
    }

    public NoDataAvailableException() {
    } // constructor
} // class

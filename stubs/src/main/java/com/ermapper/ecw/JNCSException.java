/*
 * Stand-in for ER Mapper's ECW SDK JNCSException (com.ermapper.ecw; native, proprietary, not
 * served by any registry): the error JNCSFile raises.
 */
package com.ermapper.ecw;

public class JNCSException extends Exception {

    public JNCSException(String message) {
        super(message);
    }
}

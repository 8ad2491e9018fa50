/*
 * Stand-in for the old JDK JPEG codec's ImageFormatException (com.sun.image.codec.jpeg, gone from
 * the JDK): thrown when the bytes read are not a JPEG image.
 */
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {

    public ImageFormatException(String message) {
        super(message);
    }
}

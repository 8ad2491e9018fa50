/*
 * Stand-in for the old JDK JPEG codec's JPEGCodec (com.sun.image.codec.jpeg, gone from the JDK):
 * only the decoder factory. Decoding hands on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.InputStream;

public class JPEGCodec {

    private JPEGCodec() {
    }

    public static JPEGImageDecoder createJPEGDecoder(InputStream src) {
        return new JPEGImageDecoder(src);
    }
}

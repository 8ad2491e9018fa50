/*
 * Stand-in for the old JDK JPEG codec's JPEGImageDecoder (com.sun.image.codec.jpeg, gone from the
 * JDK). It reads exactly one JPEG image, from its SOI marker to its EOI marker, off the stream and
 * no byte more, so that a stream shared with other data (a socket) stays aligned; the bytes are
 * then decoded with javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class JPEGImageDecoder {

    private static final int SOI = 0xD8;
    private static final int EOI = 0xD9;
    private static final int SOS = 0xDA;

    private final InputStream in;

    JPEGImageDecoder(InputStream in) {
        this.in = in;
    }

    public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (next(jpeg) != 0xFF || next(jpeg) != SOI) {
            throw new ImageFormatException("Not a JPEG stream: no SOI marker");
        }
        int marker = nextMarker(jpeg);
        while (marker != EOI) {
            if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                // TEM and RSTn stand alone
                marker = nextMarker(jpeg);
                continue;
            }
            int length = (next(jpeg) << 8) | next(jpeg);
            if (length < 2) {
                throw new ImageFormatException("Bad JPEG segment length " + length);
            }
            for (int i = 2; i < length; i++) {
                next(jpeg);
            }
            marker = (marker == SOS) ? skipScan(jpeg) : nextMarker(jpeg);
        }
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg.toByteArray()));
        if (image == null) {
            throw new ImageFormatException("The JPEG image could not be decoded");
        }
        return image;
    }

    /** Reads the next marker: 0xFF, any fill 0xFF bytes, then the marker code. */
    private int nextMarker(ByteArrayOutputStream jpeg) throws IOException {
        if (next(jpeg) != 0xFF) {
            throw new ImageFormatException("JPEG marker expected");
        }
        int code = next(jpeg);
        while (code == 0xFF) {
            code = next(jpeg);
        }
        return code;
    }

    /**
     * Copies entropy-coded data up to the marker that ends it (a stuffed 0xFF00 or a RSTn belongs
     * to the data) and returns that marker's code.
     */
    private int skipScan(ByteArrayOutputStream jpeg) throws IOException {
        while (true) {
            if (next(jpeg) != 0xFF) {
                continue;
            }
            int code = next(jpeg);
            while (code == 0xFF) {
                code = next(jpeg);
            }
            if (code != 0x00 && (code < 0xD0 || code > 0xD7)) {
                return code;
            }
        }
    }

    private int next(ByteArrayOutputStream jpeg) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException("JPEG stream ended before its EOI marker");
        }
        jpeg.write(b);
        return b;
    }
}

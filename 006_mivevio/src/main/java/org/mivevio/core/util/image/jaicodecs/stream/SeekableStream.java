package org.mivevio.core.util.image.jaicodecs.stream;

import java.io.InputStream;

/**
 * An input stream that an ImageDecoder reads its encoded image from. Decoders that need to
 * move around in the data extend it with their own positioning.
 *
 * @see org.mivevio.core.util.image.jaicodecs.ImageDecoder
 */
public abstract class SeekableStream extends InputStream {
}

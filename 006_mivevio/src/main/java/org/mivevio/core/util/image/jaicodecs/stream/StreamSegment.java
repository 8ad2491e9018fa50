package org.mivevio.core.util.image.jaicodecs.stream;

/**
 * A contiguous piece of a stream, which a StreamSegmentMapper gives or fills. Nothing reads its
 * members yet, so it carries none.
 *
 * @see StreamSegmentMapper
 */
public class StreamSegment {
}

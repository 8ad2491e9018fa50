package org.mivevio.core.util.image.jaicodecs.stream;

/**
 * A contiguous piece of a stream: where it starts and how many bytes it has.
 *
 * @see StreamSegmentMapper
 */
public class StreamSegment {

    private long startPos = 0L;
    private int segmentLength = 0;

    public StreamSegment() {
    }

    public StreamSegment(long startPos, int segmentLength) {
        this.startPos = startPos;
        this.segmentLength = segmentLength;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public int getSegmentLength() {
        return segmentLength;
    }

    public void setSegmentLength(int segmentLength) {
        this.segmentLength = segmentLength;
    }
}

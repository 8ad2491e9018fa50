package org.mivevio.core.util.image.jaicodecs.stream;

/**
* A interface for a SeekableStream or cooperating stream object which can return a
* StreamSegment of a requested type, containing a RenderedImage object encoded
* in a format understood by its own decoder.
*
*/
public interface StreamSegmentMapper {

   public StreamSegment getStreamSegment(long startPos, int length);
   /**
    * Fills a segment supplied by the caller instead of returning a new one.
    */
   public void getStreamSegment(long startPos, int length, StreamSegment segment);


}//StreamSegmentMapper

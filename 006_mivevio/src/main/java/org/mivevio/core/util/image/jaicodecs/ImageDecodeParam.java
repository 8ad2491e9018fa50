package org.mivevio.core.util.image.jaicodecs;

import java.io.Serializable;

/**
 * An interface to be used with an ImageDecoder.  It is empty and
 * serves merely to identify objects which contain parameters used by
 * an ImageDecoder.  Objects implementing this interface must contain
 * no references to Rendering Independent Layer objects.
 *
 * @see ImageDecoder
 *
 */
public 
interface ImageDecodeParam extends Cloneable, Serializable {}

package org.mivevio.core.util.image.jaicodecs;

import java.io.Serializable;

/**
 * An inteface to be used with an ImageEncoder.  It is empty and
 * serves merely to identify objects which contain parameters used by 
 * an ImageEncoder.
 *
 * Objects implementing this interface must contain
 * no references to Rendering Independent Layer objects.
 * 
 * @see ImageEncoder
 *
 */
public 
interface ImageEncodeParam extends ImageDecodeParam, Cloneable, Serializable {}

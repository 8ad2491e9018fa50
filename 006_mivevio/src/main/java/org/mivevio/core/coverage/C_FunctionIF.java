/*
 * Contract shared by coverage functions: render an image of a given pixel size over an envelope,
 * and evaluate the function at a point.
 */
package org.mivevio.core.coverage;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.image.BufferedImage;
import java.util.List;

public interface C_FunctionIF {



public BufferedImage getImage(int width, int height, Envelope envelope);

public List evaluate(Point punto);




}

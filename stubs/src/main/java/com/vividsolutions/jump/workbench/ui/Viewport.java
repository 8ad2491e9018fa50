// Stand-in for the JUMP Workbench's Viewport: maps model coordinates to view (screen) coordinates
// through an affine transform. The stand-in workbench draws no map, so the transform is the
// identity.
package com.vividsolutions.jump.workbench.ui;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public class Viewport {
    private final AffineTransform modelToView = new AffineTransform();

    public Point2D toViewPoint(Point2D modelPoint) {
        return modelToView.transform(modelPoint, null);
    }
}

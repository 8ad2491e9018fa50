// Stand-in for the JUMP Workbench's VertexStyle: paints a marker shape at every vertex of a
// feature's geometry. A null shape paints nothing. Subclasses may replace paint(Graphics2D, Point2D)
// and render(Graphics2D).
package com.vividsolutions.jump.workbench.ui.renderer.style;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.workbench.ui.Viewport;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;

public class VertexStyle {
    private final RectangularShape shape;
    private final int size = 4;
    private final Color fillColor = Color.RED;

    public VertexStyle(RectangularShape shape) {
        this.shape = shape;
    }

    public void paint(Feature f, Graphics2D g, Viewport viewport) throws Exception {
        Coordinate[] coordinates = f.getGeometry().getCoordinates();
        for (int i = 0; i < coordinates.length; i++) {
            paint(g, viewport.toViewPoint(new Point2D.Double(coordinates[i].x, coordinates[i].y)));
        }
    }

    public void paint(Graphics2D g, Point2D p) {
        if (shape == null) {
            return;
        }
        shape.setFrame(p.getX() - size / 2.0, p.getY() - size / 2.0, size, size);
        render(g);
    }

    protected void render(Graphics2D g) {
        g.setColor(fillColor);
        g.fill(shape);
    }
}

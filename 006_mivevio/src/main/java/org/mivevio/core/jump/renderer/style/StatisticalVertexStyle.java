/*
 * Draws a vertex style at the centroid of each feature's geometry. paint(Feature, Graphics2D,
 * Viewport) converts the centroid from model to view coordinates and passes the point to
 * paint(Graphics2D, Point2D), which calls setFrame and then render. Both of those have empty
 * bodies here, so any drawing comes from subclasses that override render.
 */
package org.mivevio.core.jump.renderer.style;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jump.feature.AttributeType;
import com.vividsolutions.jump.feature.Feature;
import com.vividsolutions.jump.workbench.ui.Viewport;
import com.vividsolutions.jump.workbench.ui.renderer.style.VertexStyle;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;
import java.awt.image.BufferedImage;

import org.mivevio.core.graphics.JFreeAgilChart;

public class StatisticalVertexStyle extends VertexStyle {

    private JFreeAgilChart chart = new JFreeAgilChart();
    private AttributeType[] attributeTypes;
    private BufferedImage imageChart;

    public StatisticalVertexStyle(AttributeType[] attributeType) {
        this((RectangularShape)null);
        
    }

    protected StatisticalVertexStyle(RectangularShape mark1) {
        super(mark1);
    }

    public void paint(Feature f, Graphics2D g, Viewport viewport) throws Exception {
        // The centroid gives every geometry type one anchor point; for a point geometry it is the
        // point itself.
        Coordinate coordinate = f.getGeometry().getCentroid().getCoordinate();
        paint(g, viewport.toViewPoint(new Point2D.Double(coordinate.x, coordinate.y)));
    }

    public void paint(Graphics2D g, Point2D p) {
        setFrame(p);
        render(g);
    }

    private void setFrame(Point2D p) {

    }

    /**
     * Protected hook that paint calls after setFrame with the current point; subclasses override
     * it to draw.
     */
    protected void render(Graphics2D g) {
    }


}

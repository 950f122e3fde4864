/*
 * Draws an edge as a straight line between the source-side and target-side points that
 * GeometryUtils derives from the edge realizer's graph node, using the dx and dy offsets, and
 * reports a padded box around that line. paint and getBounds compute the same two endpoints, so
 * both methods must change together.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class LinePainter implements Drawable {
    private final double dx;

    private final double dy;

    private final EdgeRealizer edgeRealizer;

    LinePainter(final EdgeRealizer edgeRealizer, final double dx, final double dy) {
        this.edgeRealizer = edgeRealizer;
        this.dx = dx;
        this.dy = dy;
    }

    public void paint(final Graphics2D gfx) {
        final double x1 = GeometryUtils.sourceSide(EdgeRealizer.getGraphNode(edgeRealizer)).x(dx);
        final double y1 = GeometryUtils.sourceSide(EdgeRealizer.getGraphNode(edgeRealizer)).y(dy);
        // The edge stroke is set only for this line and then replaced with the default stroke, so
        // later drawing on the same context uses the default.
        gfx.setStroke(StrokeConstants.edgeStroke);
        gfx.draw(new Line2D.Double(
                GeometryUtils.targetSide(EdgeRealizer.getGraphNode(edgeRealizer)).x(dx),
                GeometryUtils.targetSide(EdgeRealizer.getGraphNode(edgeRealizer)).y(dy),
                x1,
                y1));
        gfx.setStroke(StrokeConstants.defaultStroke);
    }

    public Rectangle getBounds() {
        final double x1 = GeometryUtils.sourceSide(EdgeRealizer.getGraphNode(edgeRealizer)).x(dx);
        final double y1 = GeometryUtils.sourceSide(EdgeRealizer.getGraphNode(edgeRealizer)).y(dy);
        // A zero-size rectangle at the source point grows to cover the target point. For example,
        // source (10,20) and target (40,5) give x 10 to 40 and y 5 to 20.
        final Rectangle2D.Double rect = new Rectangle2D.Double(x1, y1, 0, 0);
        rect.add(GeometryUtils.targetSide(EdgeRealizer.getGraphNode(edgeRealizer)).x(dx),
                GeometryUtils.targetSide(EdgeRealizer.getGraphNode(edgeRealizer)).y(dy));
        Rectangle bounds = rect.getBounds();
        // Adds 5 on every side, so a horizontal or vertical line still gets a non-empty box. The
        // example above becomes Rectangle(5,0,40,25).
        bounds.grow(5, 5);
        return bounds;
    }
}

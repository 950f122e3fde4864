/*
 * Base for small symbols drawn around the origin in a fixed coordinate box; subclasses override
 * drawContent and combine the bar, arrow and dot helpers.
 */
package app.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

abstract class SymbolShape implements Drawable {
    private final Ellipse2D dot;

    SymbolShape() {
        // Circle of radius 5 centred at (-15, 0), the x of the left bar.
        dot = new Ellipse2D.Double(-20.0, -5.0, 10.0, 10.0);
    }

    public Rectangle getBounds() {
        return null;
    }

    /**
     * The caller's stroke is saved and put back, so drawing with the default stroke does not leak
     * into later painting.
     */
    public void paint(Graphics2D g) {
        Stroke s = g.getStroke();
        g.setStroke(StrokeConstants.defaultStroke);
        drawContent(g);
        g.setStroke(s);
    }

    void drawContent(Graphics2D g) {
    }

    /**
     * Each bar is a vertical line from y -8 to 8; left, middle and right sit at x -15, -6 and -10.
     */
    void drawLeftBar(Graphics2D g) {
        g.drawLine(-15, -8, -15, 8);
    }

    /**
     * Three lines fan out from the tip (-10, 0) to x 2 at y 8, 0 and -8.
     */
    void drawArrow(Graphics2D g) {
        g.drawLine(-10, 0, 2, 8);
        g.drawLine(-10, 0, 2, 0);
        g.drawLine(-10, 0, 2, -8);
    }

    void drawMiddleBar(Graphics2D g) {
        g.drawLine(-6, -8, -6, 8);
    }

    void drawRightBar(Graphics2D g) {
        g.drawLine(-10, -8, -10, 8);
    }

    void drawClippedArrow(Graphics2D g) {
        Shape s = g.getClip();
        // Clip covers x -12 to 0 and y -10 to 10, so the arrow parts beyond x 0 are cut off; the
        // old clip is restored afterwards.
        g.clipRect(-12, -10, 12, 20);
        drawArrow(g);
        g.setClip(s);
    }

    /**
     * Fills white first so lines underneath are hidden, then outlines the dot in the caller's
     * colour, which is restored before the draw.
     */
    void drawDot(Graphics2D g) {
        Color c = g.getColor();
        g.setColor(Color.WHITE);
        g.fill(dot);
        g.setColor(c);
        g.draw(dot);
    }
}

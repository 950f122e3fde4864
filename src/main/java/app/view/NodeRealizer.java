package app.view;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * The view of a node: its frame, and the realizer configuration it is styled from. A new realizer
 * starts on the registry's default configuration.
 */
public class NodeRealizer {

    RealizerConfig config = RealizerRegistry.getInstance().getDefaultConfig();

    final Rectangle2D.Double frame = new Rectangle2D.Double();

    /** The configuration the style was taken from; null once invalidated, taken again when read. */
    private RealizerConfig style;

    /** The frame's bounds; null once invalidated, computed again when read. */
    private Rectangle bounds;

    public void setFrame(final double x, final double y, final double width, final double height) {
        frame.setRect(x, y, width, height);
        invalidateBounds();
    }

    /**
     * Returns the configuration this realizer is styled from.
     */
    RealizerConfig getStyle() {
        if (style == null) {
            style = config;
        }
        return style;
    }

    public Rectangle getBounds() {
        if (bounds == null) {
            bounds = frame.getBounds();
        }
        return bounds;
    }

    void invalidateStyle() {
        style = null;
    }

    void invalidateBounds() {
        bounds = null;
    }

    /**
     * Grows the given rectangle to enclose this realizer's bounds.
     */
    public void addToBounds(final Rectangle r) {
        r.add(getBounds());
    }
}

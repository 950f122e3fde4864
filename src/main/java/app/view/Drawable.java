package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself onto a Graphics2D and reports its bounds.
 */
public interface Drawable {

    /**
     * Draws this drawable.
     *
     * @param dest the destination to draw to
     */
    void paint(Graphics2D dest);

    /**
     * Returns the bounds of this element.
     *
     * @return a bounding rectangle for this element.
     */
    Rectangle getBounds();
}

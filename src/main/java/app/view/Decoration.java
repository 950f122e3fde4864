package app.view;

import java.awt.geom.Point2D;

/**
 * Holds a weight and a drawable; a subclass rules how a value maps and which links it permits.
 */
abstract class Decoration {

    final double weight;
    final Drawable drawable;

    Decoration(final double weight, final Drawable drawable) {
        this.weight = weight;
        this.drawable = drawable;
    }

    public abstract byte mapByte(Q.model.Element owner, Point2D.Double point, byte current);

    public abstract boolean permitsLink(Q.model.Element owner, Q.model.Element other, byte value);
}

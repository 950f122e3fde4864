/*
 * Decoration that passes weight and drawable to its superclass, leaves the byte value unchanged in
 * mapByte and refuses every link in permitsLink.
 */
package app.view;

import java.awt.geom.Point2D;

class RuleHandler extends Decoration{

    RuleHandler(final double weight, Drawable drawable) {
        super(weight, drawable);
    }

    public byte mapByte(Q.model.Element owner, Point2D.Double point,
                        byte current) {
        return current;
    }

    public boolean permitsLink(Q.model.Element owner, Q.model.Element other,
                               byte value) {
        return false;
    }
}

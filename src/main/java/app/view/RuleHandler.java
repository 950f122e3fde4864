package app.view;

import java.awt.geom.Point2D;

class RuleHandler extends Decoration{

    RuleHandler(final double i, Drawable gfx) {
        super(i, gfx);
    }

    /**
     * Leaves the value unchanged; this handler never permits a link either.
     */
    public byte mapByte(Q.model.Element owner, Point2D.Double mPoint,
                        byte current) {
        return current;
    }

    public boolean permitsLink(Q.model.Element owner, Q.model.Element menuItem,
                               byte gfx) {
        return false;
    }
}

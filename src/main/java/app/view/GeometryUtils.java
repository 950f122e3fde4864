package app.view;

/**
 * Where edges meet a node: they leave it at the middle of its right side (the source side) and
 * enter it at the middle of its left side (the target side).
 */
final class GeometryUtils {

    /**
     * A point on a node's side, read shifted by an offset.
     */
    static final class SidePoint {

        private final double x;
        private final double y;

        SidePoint(final double x, final double y) {
            this.x = x;
            this.y = y;
        }

        double x(final double dx) {
            return x + dx;
        }

        double y(final double dy) {
            return y + dy;
        }
    }

    private GeometryUtils() {
    }

    static SidePoint sourceSide(final NodeRealizer node) {
        return new SidePoint(node.frame.getMaxX(), node.frame.getCenterY());
    }

    static SidePoint targetSide(final NodeRealizer node) {
        return new SidePoint(node.frame.getMinX(), node.frame.getCenterY());
    }
}

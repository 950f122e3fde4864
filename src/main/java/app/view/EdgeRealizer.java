package app.view;

import java.awt.Rectangle;

/**
 * The view of an edge from its source node to its target node; its graph node is the source.
 */
public class EdgeRealizer {

    private final NodeRealizer source;
    private final NodeRealizer target;

    public EdgeRealizer(final NodeRealizer source, final NodeRealizer target) {
        this.source = source;
        this.target = target;
    }

    static NodeRealizer getGraphNode(final EdgeRealizer edgeRealizer) {
        return edgeRealizer.source;
    }

    /**
     * Grows the given rectangle to enclose the edge, from the source's source side to the target's
     * target side.
     */
    public void addToBounds(final Rectangle r) {
        final GeometryUtils.SidePoint from = GeometryUtils.sourceSide(source);
        final GeometryUtils.SidePoint to = GeometryUtils.targetSide(target);
        r.add(from.x(0), from.y(0));
        r.add(to.x(0), to.y(0));
    }
}

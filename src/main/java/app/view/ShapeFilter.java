/*
 * Serves shapes for a diagram by splitting its nodes and edges into two groups: those present when
 * the filter is built are looked up through the fallback provider, and those added later are read
 * from the diagram itself. The constructor takes a one-time snapshot of node and edge keys into
 * weak maps, and each lookup method only checks membership there. A NullPointerException from the
 * fallback sends a snapshot key to the diagram as well. computeBounds starts from the fallback's
 * bounds and grows them with the views of later elements only.
 */
package app.view;

import Q.graph.EdgeCursor;
import Q.graph.NodeCursor;
import Q.shape.EdgeShape;
import Q.shape.LinkShape;
import Q.shape.NodeShape;
import Q.shape.PortShape;
import Q.shape.ShapeProvider;

import java.awt.Rectangle;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Nodes and edges that exist when this filter is created are served by the
 * fallback provider; all others are served by the diagram.
 */
final class ShapeFilter implements ShapeProvider {

	/**
	 * Used purely as key sets: every stored value is null, and weak keys let elements dropped
	 * elsewhere be reclaimed without clearing these maps.
	 */
	private final Map initialNodes;
    private final Map initialEdges;
    private final Diagram delegate;
    private final ShapeProvider fallback;

    ShapeFilter(final Diagram target, final ShapeProvider fallback) {
        delegate = target;
        this.fallback = fallback;

        initialNodes = new WeakHashMap();
        // The snapshot is taken once; elements added to the diagram afterwards never enter these
        // maps and so always go to the diagram.
        for (NodeCursor nc = target.nodes(); nc.hasCurrent();) {
            this.initialNodes.put(nc
                .node(), null);
            nc.next();
        }

        initialEdges = new WeakHashMap();
        for (EdgeCursor ec = target.edges(); ec.hasCurrent();) {
            this.initialEdges.put(ec.edge(), null);
            ec.next();
        }
    }

    public NodeShape lookupNode(final Object nodeKey) {
        NodeShape nodeShape = null;
        // containsKey is needed rather than get, since every stored value is null.
        if (initialNodes.containsKey(nodeKey)) {
            try {
                nodeShape = fallback.lookupNode(nodeKey);
            } catch (final NullPointerException ex) {
                nodeShape = delegate.getNodeShape(nodeKey);
            }
        } else {
            nodeShape = delegate.getNodeShape(nodeKey);
        }
        return nodeShape;
    }

    public EdgeShape lookupEdge(final Object edgeKey) {
        EdgeShape edgeShape = null;
        if (initialEdges.containsKey(edgeKey)) {
            try {
                edgeShape = fallback.lookupEdge(edgeKey);
            } catch (final NullPointerException ex) {
                edgeShape = delegate.getEdgeShape(edgeKey);
            }
        } else {
            edgeShape = delegate.getEdgeShape(edgeKey);
        }
        return edgeShape;
    }

    /**
     * Same routing as lookupNode, keyed by node, but returning that node's port shapes.
     */
    public PortShape[] lookupPorts(final Object nodeKey) {
        PortShape[] ps = null;
        if (initialNodes.containsKey(nodeKey)) {
            try {
                ps = fallback.lookupPorts(nodeKey);
            } catch (final NullPointerException ex) {
                ps = delegate.getPortShapes(nodeKey);
            }
        } else {
            ps = delegate.getPortShapes(nodeKey);
        }
        return ps;
    }

    public LinkShape[] lookupLinks(final Object edgeKey) {
        LinkShape[] ls = null;
        if (initialEdges.containsKey(edgeKey)) {
            try {
                ls = fallback.lookupLinks(edgeKey);
            } catch (final NullPointerException ex) {
                ls = delegate.getLinkShapes(edgeKey);
            }
        } else {
            ls = delegate.getLinkShapes(edgeKey);
        }
        return ls;
    }

    public Rectangle computeBounds() {
        // The fallback's rectangle is grown in place and returned, so snapshot elements contribute
        // only through the fallback's own bounds.
        final Rectangle r = fallback.computeBounds();
        for (NodeCursor nc = delegate.nodes(); nc.hasCurrent();) {
            // Example: with nodes A and B present at construction and C added later, only C's view
            // is added to the rectangle here.
            if (!initialNodes.containsKey(nc
                .node())) {
            	delegate.getNodeView(nc
                .node()).addToBounds(r);
            }
            nc.next();
        }
        for (EdgeCursor ec = delegate.edges(); ec.hasCurrent();) {
            if (!initialEdges.containsKey(ec.edge())) {
            	delegate.getEdgeView(ec.edge()).addToBounds(r);
            }
            ec.next();
        }
        return r;
    }
}

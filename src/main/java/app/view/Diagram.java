/*
 * Keeps nodes and edges in creation order and gives each a view when it is created: a NodeRealizer
 * for a node, and for an edge an EdgeRealizer built from its two nodes' views. Shapes are stored
 * only when a caller sets them, so the shape getters return null until then. Three separate
 * listener lists get three kinds of notice: fireGraphEvent reaches graph listeners, applyChanges
 * reaches change observers, and the package-private fireGraph2DEvent reaches Graph2D listeners.
 */
package app.view;

import Q.graph.EdgeCursor;
import Q.graph.GraphEvent;
import Q.graph.GraphListener;
import Q.graph.Node;
import Q.graph.NodeCursor;
import Q.shape.EdgeShape;
import Q.shape.LinkShape;
import Q.shape.NodeShape;
import Q.shape.PortShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nodes and edges, each with its view (a NodeRealizer or EdgeRealizer) and the shapes a caller
 * gave it, and the listeners that hear of its graph events and changes.
 */
public class Diagram {

    /**
     * Nodes are only ever appended, so a node's index always equals its position in this list.
     */
    private final List nodes = new ArrayList();
    /**
     * An edge is a bare Object, known only by its identity as a map key.
     */
    private final List edges = new ArrayList();
    /** Each element's view. */
    private final Map views = new HashMap();
    /** Each element's node or edge shape. */
    private final Map shapes = new HashMap();
    /** Each element's port or link shapes. */
    private final Map parts = new HashMap();
    /**
     * Each list is called in the order its listeners were added; adding a listener from inside a
     * callback of the same list makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    private final List graphListeners = new ArrayList();
    private final List changeObservers = new ArrayList();
    private final List graph2DListeners = new ArrayList();

    /**
     * A cursor over a snapshot of nodes or edges.
     */
    private static final class ListCursor implements NodeCursor, EdgeCursor {

        /**
         * The array is copied when the cursor is made, so nodes or edges created afterwards are
         * not seen by an open cursor.
         */
        private final Object[] items;
        private int pos;

        ListCursor(final List items) {
            this.items = items.toArray();
        }

        public boolean hasCurrent() {
            return pos < items.length;
        }

        public Node node() {
            // Reading past the end, after hasCurrent turned false, throws
            // ArrayIndexOutOfBoundsException.
            return (Node) items[pos];
        }

        public Object edge() {
            return items[pos];
        }

        public void next() {
            pos++;
        }
    }

    public Node createNode() {
        // The index is the count before the add: the first node gets 0, and the third node gets 2.
        final Node node = new Node(nodes.size());
        nodes.add(node);
        views.put(node, new NodeRealizer());
        return node;
    }

    /**
     * Creates an edge from source to target and returns it.
     */
    public Object createEdge(final Node source, final Node target) {
        final Object edge = new Object();
        edges.add(edge);
        // Both nodes must have been created by this diagram; otherwise getNodeView returns null
        // and the EdgeRealizer holds a null view, which addToBounds later dereferences.
        views.put(edge, new EdgeRealizer(getNodeView(source), getNodeView(target)));
        return edge;
    }

    public NodeCursor nodes() {
        return new ListCursor(nodes);
    }

    public EdgeCursor edges() {
        return new ListCursor(edges);
    }

    public NodeRealizer getNodeView(final Object node) {
        return (NodeRealizer) views.get(node);
    }

    public EdgeRealizer getEdgeView(final Object edge) {
        return (EdgeRealizer) views.get(edge);
    }

    public void setNodeShapes(final Node node, final NodeShape shape, final PortShape[] ports) {
        // Node and edge shapes share one map keyed by element; calling this again replaces the
        // earlier shape and the port array, and the array is stored as given.
        shapes.put(node, shape);
        parts.put(node, ports);
    }

    public void setEdgeShapes(final Object edge, final EdgeShape shape, final LinkShape[] links) {
        shapes.put(edge, shape);
        parts.put(edge, links);
    }

    public NodeShape getNodeShape(final Object node) {
        return (NodeShape) shapes.get(node);
    }

    public EdgeShape getEdgeShape(final Object edge) {
        return (EdgeShape) shapes.get(edge);
    }

    public PortShape[] getPortShapes(final Object node) {
        return (PortShape[]) parts.get(node);
    }

    public LinkShape[] getLinkShapes(final Object edge) {
        return (LinkShape[]) parts.get(edge);
    }

    public void addGraphListener(final GraphListener listener) {
        graphListeners.add(listener);
    }

    /**
     * Each listener gets the same event object.
     */
    public void fireGraphEvent(final GraphEvent event) {
        for (final Object listener : graphListeners) {
            ((GraphListener) listener).onGraphEvent(event);
        }
    }

    public void addChangeObserver(final ChangeObserver observer) {
        changeObservers.add(observer);
    }

    /**
     * Applies the given changes in order: each reaches every change observer.
     */
    public void applyChanges(final List changes) {
        // Delivery is change by change: for changes a, b and observers o1, o2 the calls are o1(a),
        // o2(a), o1(b), o2(b).
        for (final Object change : changes) {
            for (final Object observer : changeObservers) {
                ((ChangeObserver) observer).changed((DiagramChange) change);
            }
        }
    }

    public void addGraph2DListener(final Graph2DListener listener) {
        graph2DListeners.add(listener);
    }

    /**
     * AbstractRouterEvent calls this for each applied change, wrapping it in a RouterChangeEvent.
     */
    void fireGraph2DEvent(final RouterChangeEvent event) {
        for (final Object listener : graph2DListeners) {
            ((Graph2DListener) listener).onGraph2DEvent(event);
        }
    }
}

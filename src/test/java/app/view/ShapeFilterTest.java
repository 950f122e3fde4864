/*
 * Tests ShapeFilter, a ShapeProvider placed between a Diagram and a fallback provider. Elements
 * that existed when the filter was made are answered by the fallback, and later ones by the
 * diagram's own shapes. A fallback lookup that throws NullPointerException is answered by the
 * diagram instead. computeBounds starts from the fallback's bounds and adds the later elements,
 * and a last test walks the diagram's node and edge cursors.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import Q.graph.EdgeCursor;
import Q.graph.Node;
import Q.graph.NodeCursor;
import Q.shape.EdgeShape;
import Q.shape.LinkShape;
import Q.shape.NodeShape;
import Q.shape.PortShape;
import Q.shape.ShapeProvider;

public class ShapeFilterTest {

    /** The caller's own provider: one shape of each kind for every key, and fixed bounds. */
    static class Fallback implements ShapeProvider {
        final NodeShape node = new NodeShape() {};
        final EdgeShape edge = new EdgeShape() {};
        /**
         * Empty arrays are enough, since the tests compare by identity, not contents.
         */
        final PortShape[] ports = {};
        final LinkShape[] links = {};

        public NodeShape lookupNode(final Object key) {
            return node;
        }

        public EdgeShape lookupEdge(final Object key) {
            return edge;
        }

        public PortShape[] lookupPorts(final Object key) {
            return ports;
        }

        public LinkShape[] lookupLinks(final Object key) {
            return links;
        }

        public Rectangle computeBounds() {
            return new Rectangle(0, 0, 10, 10);
        }
    }

    private final Diagram diagram = new Diagram();

    private Node node(final int x, final int y) {
        final Node n = diagram.createNode();
        diagram.setNodeShapes(n, new NodeShape() {}, new PortShape[0]);
        // Each node gets a 10-by-10 frame at the given corner, which is what the bounds check adds
        // up.
        diagram.getNodeView(n).setFrame(x, y, 10, 10);
        return n;
    }

    private Object edge(final Node source, final Node target) {
        final Object e = diagram.createEdge(source, target);
        diagram.setEdgeShapes(e, new EdgeShape() {}, new LinkShape[0]);
        return e;
    }

    @Test
    public void earlierElementsAnswerFromTheFallbackLaterOnesFromTheDiagram() {
        final Node a = node(0, 0);
        final Node b = node(200, 200);
        final Object ba = edge(b, a);
        final Fallback fallback = new Fallback();
        // The filter is made after a, b and ba but before c and cb, and that split decides which
        // provider answers each lookup.
        final ShapeFilter filter = new ShapeFilter(diagram, fallback);
        final Node c = node(50, 40);
        final Object cb = edge(c, b);

        assertSame(fallback.node, filter.lookupNode(a));
        assertSame(fallback.ports, filter.lookupPorts(b));
        assertSame(fallback.edge, filter.lookupEdge(ba));
        assertSame(fallback.links, filter.lookupLinks(ba));
        assertSame(diagram.getNodeShape(c), filter.lookupNode(c));
        assertSame(diagram.getPortShapes(c), filter.lookupPorts(c));
        assertSame(diagram.getEdgeShape(cb), filter.lookupEdge(cb));
        assertSame(diagram.getLinkShapes(cb), filter.lookupLinks(cb));

        // Grown by c's frame and by the edge from c's source side (60,45) to b's target side
        // (200,205); b and ba, which reach x = 210, are the fallback's.
        assertEquals(new Rectangle(0, 0, 200, 205), filter.computeBounds());
    }

    @Test
    public void theDiagramAnswersWhereTheFallbackThrows() {
        final Node a = node(0, 0);
        final Object aa = edge(a, a);
        // Only these two lookups throw, and the test checks that each is answered from the
        // diagram.
        final ShapeFilter filter = new ShapeFilter(diagram, new Fallback() {
            public NodeShape lookupNode(final Object key) {
                throw new NullPointerException();
            }

            public LinkShape[] lookupLinks(final Object key) {
                throw new NullPointerException();
            }
        });
        assertSame(diagram.getNodeShape(a), filter.lookupNode(a));
        assertSame(diagram.getLinkShapes(aa), filter.lookupLinks(aa));
    }

    @Test
    public void cursorsVisitEveryElementOnce() {
        final Node a = node(0, 0);
        // Both nodes share a place; Set.add returning true proves no node, index or edge comes up
        // twice.
        final Node b = node(0, 0);
        final Object ab = edge(a, b);
        final Object ba = edge(b, a);
        final Set indices = new HashSet();
        final Set nodes = new HashSet();
        for (final NodeCursor nc = diagram.nodes(); nc.hasCurrent(); nc.next()) {
            assertTrue(nodes.add(nc.node()));
            assertTrue(indices.add(nc.node().index()));
        }
        assertEquals(Set.of(a, b), nodes);
        final Set edges = new HashSet();
        for (final EdgeCursor ec = diagram.edges(); ec.hasCurrent(); ec.next()) {
            assertTrue(edges.add(ec.edge()));
        }
        assertEquals(Set.of(ab, ba), edges);
    }
}

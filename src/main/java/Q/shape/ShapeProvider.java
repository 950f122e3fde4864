package Q.shape;

import java.awt.Rectangle;

/**
 * Gives the shapes of a diagram's nodes and edges, and the bounds that they cover.
 */
public interface ShapeProvider {

    NodeShape lookupNode(Object nodeKey);

    EdgeShape lookupEdge(Object edgeKey);

    PortShape[] lookupPorts(Object nodeKey);

    LinkShape[] lookupLinks(Object edgeKey);

    Rectangle computeBounds();
}

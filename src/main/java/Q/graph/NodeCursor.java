package Q.graph;

/**
 * Walks a sequence of nodes: read node() while hasCurrent(), then next().
 */
public interface NodeCursor {

    boolean hasCurrent();

    Node node();

    void next();
}

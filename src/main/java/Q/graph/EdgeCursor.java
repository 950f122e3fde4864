package Q.graph;

/**
 * Walks a sequence of edges: read edge() while hasCurrent(), then next().
 */
public interface EdgeCursor {

    boolean hasCurrent();

    Object edge();

    void next();
}

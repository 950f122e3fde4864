package Q.graph;

/**
 * A node of a diagram, known by the index its diagram gave it.
 */
public class Node {

    private final int index;

    public Node(final int index) {
        this.index = index;
    }

    public int index() {
        return index;
    }
}

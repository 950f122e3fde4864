package app.view;

/**
 * Walks the children of one group node, as a NodeIterator with the group as root.
 */
final class GroupStep implements Step {

    private final Step children;

    GroupStep(final GroupWalker walker, final Q.graph.Node group) {
        children = new NodeIterator(new GroupWalker(walker, group));
    }

    public boolean step() {
        return children.step();
    }
}

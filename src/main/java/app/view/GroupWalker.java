package app.view;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Walks a group hierarchy from its root, visiting each node in order and marking its index in
 * current. Work in pending pauses the walk; the group steps not yet finished wait on the stack.
 */
final class GroupWalker {

    final GroupHierarchy hierarchy;
    final List pending;
    final BitSet current;
    final List stack;
    /** The nodes visited, in order. */
    final List visited;
    private final Object root;
    private Step rootStep;

    GroupWalker(final GroupHierarchy hierarchy, final Object root) {
        this.hierarchy = hierarchy;
        this.root = root;
        pending = new ArrayList();
        current = new BitSet();
        stack = new ArrayList();
        visited = new ArrayList();
    }

    /**
     * A walker of the given group that shares the outer walker's state.
     */
    GroupWalker(final GroupWalker outer, final Q.graph.Node group) {
        hierarchy = outer.hierarchy;
        root = group;
        pending = outer.pending;
        current = outer.current;
        stack = outer.stack;
        visited = outer.visited;
    }

    static Object getRoot(final GroupWalker walker) {
        return walker.root;
    }

    void visit(final Q.graph.Node node) {
        visited.add(node);
    }

    /**
     * Starts the walk, or goes on with it: first the unfinished group steps, innermost first, then
     * the root's children. Returns true once the walk is finished, false when pending work or a
     * halt paused it.
     */
    boolean walk() {
        if (rootStep == null) {
            rootStep = new NodeIterator(this);
        }
        while (!stack.isEmpty()) {
            if (!((Step) stack.get(stack.size() - 1)).step()) {
                return false;
            }
            stack.remove(stack.size() - 1);
        }
        return rootStep.step();
    }
}

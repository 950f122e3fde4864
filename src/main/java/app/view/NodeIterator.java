/*
 * Walks the children of the walker's root one step at a time, visiting each node and pushing a
 * GroupStep onto the walker's stack for group nodes.
 */
package app.view;

import java.util.Iterator;

final class NodeIterator implements Step {

    private final Iterator children;
    private final GroupWalker walker;

    NodeIterator(final GroupWalker walker) {
        this.walker = walker;
        children = walker.hierarchy.getChildren(GroupWalker.getRoot(walker));
    }

    /**
     * Returns true only when the children are used up and the last group node seen finished at
     * once; a pending walker item or the halt flag ends the call early.
     */
    public boolean step() {
        // Halt is read once, so a change during this call is not seen until the next step.
        boolean stop = Control.halt;
        boolean results = false;
        while (children.hasNext()) {
            boolean empty = walker.pending.isEmpty();
            if (stop) {
                // Under halt, true means work is pending and no unfinished group step was pushed
                // in this call.
                return !empty && !results;
            }
            if (!empty) {
                break;
            }
            Q.graph.Node node = (Q.graph.Node) children.next();
            walker.current.set(node.index());
            walker.visit(node);
            if (walker.hierarchy.isGroupNode(node)) {
                GroupStep groupStep =
                        new GroupStep(walker, node);
                int idx = walker.stack.size();
                walker.stack.add(groupStep);
                results = true;
                // A group step that completes on its first step is popped again by index, so only
                // unfinished groups stay on the stack.
                if (groupStep.step()) {
                    walker.stack.remove(idx);
                    results = false;
                }
            }
        }
        return !children.hasNext() && !results;
    }
}

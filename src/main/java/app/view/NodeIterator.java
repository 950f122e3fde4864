package app.view;

import java.util.Iterator;

final class NodeIterator implements Step {

    private final Iterator children;
    private final GroupWalker p;

    NodeIterator(final GroupWalker p) {
        this.p = p;
        children = p.hierarchy.getChildren(GroupWalker.getRoot(p));
    }

    /**
     * Returns true only when all root children have been visited and no group step remains on the
     * stack.
     */
    public boolean step() {
        boolean stop = Control.halt;
        boolean results = false;
        while (children.hasNext()) {
            boolean empty = p.pending.isEmpty();
            if (stop) {
                return !empty && !results;
            }
            // Pending work pauses the walk.
            if (!empty) {
                break;
            }
            Q.graph.Node node = (Q.graph.Node) children.next();
            p.current.set(node.index());
            p.visit(node);
            if (p.hierarchy.isGroupNode(node)) {
                GroupStep ti =
                        new GroupStep(p, node);
                int idx = p.stack.size();
                p.stack.add(ti);
                results = true;
                // A group step that finishes at once is popped again, so only unfinished ones stay
                // on the stack.
                if (ti.step()) {
                    p.stack.remove(idx);
                    results = false;
                }
            }
        }
        return !children.hasNext() && !results;
    }
}

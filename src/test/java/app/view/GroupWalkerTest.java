/*
 * Drives a GroupWalker over a hierarchy of root, n0, a group node holding two children, and n4.
 * The tests check visit order, a bit set of visited indices, pausing when the walker's pending
 * list gains work, and stopping while Control.halt is set. walk answers true when the walk
 * completes and false when it pauses or is halted, and a later call resumes from where it stopped.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import Q.graph.Node;

public class GroupWalkerTest {

    /** A walk always ends. */
    @Rule
    public final Timeout timeout = Timeout.seconds(10);

    private final GroupHierarchy hierarchy = new GroupHierarchy();
    private final GroupWalker walker = new GroupWalker(hierarchy, "root");
    private final Node n0 = new Node(0);
    private final Node group = new Node(1);
    private final Node n3 = new Node(3);
    private final Node n4 = new Node(4);

    /** A root with n0, a group of the given first node and n3, and n4. */
    private void build(final Node first) {
        hierarchy.add("root", n0);
        hierarchy.add("root", group);
        hierarchy.add(group, first);
        hierarchy.add(group, n3);
        hierarchy.add("root", n4);
    }

    @After
    public void release() {
        // Control.halt is static, so it is cleared after each test; a failure in the halt test
        // would otherwise halt every later walk.
        Control.halt = false;
    }

    @Test
    public void walkVisitsEveryNodeOnceInOrder() {
        final Node n2 = new Node(2);
        build(n2);
        assertTrue(walker.walk());
        assertEquals(List.of(n0, group, n2, n3, n4), walker.visited);
        // One bit per visited index 0 to 4 gives cardinality 5 and length 5, so the highest set
        // bit is 4.
        assertEquals(5, walker.current.cardinality());
        assertEquals(4, walker.current.length() - 1);
        // The group step finished at once and left the stack.
        assertTrue(walker.stack.isEmpty());
    }

    @Test
    public void pendingWorkPausesTheWalkWithTheGroupStepOnTheStack() {
        final Node n2 = new Node(2) {
            // Visiting this node brings work.
            public int index() {
                // Adding work while n2 is visited makes walk return false right after n2, before
                // n3.
                walker.pending.add("work");
                return super.index();
            }
        };
        build(n2);
        assertFalse(walker.walk());
        assertEquals(List.of(n0, group, n2), walker.visited);
        assertEquals(1, walker.stack.size());
        // While work is still pending, a second call visits nothing more and stays paused.
        assertFalse(walker.walk());
        assertEquals(3, walker.visited.size());

        walker.pending.clear();
        assertTrue(walker.walk());
        assertEquals(List.of(n0, group, n2, n3, n4), walker.visited);
        assertTrue(walker.stack.isEmpty());
    }

    @Test
    public void haltStopsTheWalk() {
        build(new Node(2));
        Control.halt = true;
        assertFalse(walker.walk());
        // The halt flag is seen before the first node, so nothing is visited.
        assertTrue(walker.visited.isEmpty());
        Control.halt = false;
        assertTrue(walker.walk());
    }
}

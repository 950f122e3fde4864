/*
 * Checks how ChangeState and StateRestorer deliver changes. An AbstractRouterEvent turns each
 * applied change into a RouterChangeEvent for the diagram's Graph2D listeners, and the events list
 * collects those events. While paused, changes are held; on resume they are forwarded in order and
 * the earlier enabled flag comes back.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChangesTest {

    private final Diagram diagram = new Diagram();
    private final List events = new ArrayList();
    private final ChangeState state = new ChangeState(diagram);

    {
        diagram.addGraph2DListener(events::add);
        // The instance is kept only for the change observer its constructor registers.
        new AbstractRouterEvent(diagram);
    }

    private List userData() {
        final List data = new ArrayList();
        for (final Object e : events) {
            // Each forwarded event must name this diagram as its router, and its user data is the
            // change itself.
            assertSame(diagram, ((RouterChangeEvent) e).getRouter());
            data.add(((RouterChangeEvent) e).getUserData());
        }
        return data;
    }

    @Test
    public void pausedChangesAreForwardedOnResume() {
        final DiagramChange first = new DiagramChange() {};
        final DiagramChange second = new DiagramChange() {};
        final StateRestorer restorer = new StateRestorer(state);
        restorer.pause();
        state.addChange(first);
        state.addChange(second);
        assertTrue(events.isEmpty());

        restorer.resume();
        assertTrue(state.isEnabled());
        assertEquals(List.of(first, second), userData());
        // A second resume must not forward the held changes again.
        restorer.resume();
        assertEquals(2, events.size());
    }

    @Test
    public void resumeRestoresTheFlagAsItWas() {
        // The flag is already false before the restorer is made, so resume must leave it false.
        state.setEnabled(false);
        final StateRestorer restorer = new StateRestorer(state);
        restorer.pause();
        restorer.resume();
        assertFalse(state.isEnabled());
    }

    @Test
    public void notPausedAChangeIsAppliedAtOnce() {
        final DiagramChange change = new DiagramChange() {};
        state.addChange(change);
        assertEquals(List.of(change), userData());
        // A change applied at once is not also held.
        assertTrue(state.getChanges().isEmpty());
    }
}

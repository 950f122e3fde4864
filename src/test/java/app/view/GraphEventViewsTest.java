/*
 * Checks two views that listen to a shared Diagram's graph events. A watching view re-reads its
 * text from a watched StringBuilder on type-3 events about that builder. A resettable view returns
 * to an identity transform on type-5 events about its tracked subject. Each view also gets the
 * other event type and an event about another object, and neither reacts to them.
 */
package app.view;

import static org.junit.Assert.*;

import org.junit.Test;

import Q.graph.GraphEvent;

public class GraphEventViewsTest {

    private final Diagram diagram = new Diagram();

    @Test
    public void typeThreeEventAboutTheWatchedObjectRefreshesTheView() {
        final StringBuilder watched = new StringBuilder("a");
        final WatchingView view = new WatchingView(diagram, watched);
        // The append comes after construction, so the view still shows "a" until a refresh reads
        // the builder again.
        watched.append('b');
        diagram.fireGraphEvent(new GraphEvent(3, watched));
        assertEquals("ab", view.getText());
    }

    @Test
    public void otherTypeOrDataDoesNotRefresh() {
        final StringBuilder watched = new StringBuilder("a");
        final WatchingView view = new WatchingView(diagram, watched);
        watched.append('b');
        diagram.fireGraphEvent(new GraphEvent(5, watched));
        diagram.fireGraphEvent(new GraphEvent(3, "other"));
        assertEquals("a", view.getText());
    }

    @Test
    public void typeFiveEventAboutTheTrackedSubjectResetsTheView() {
        final Object subject = new Object();
        final ResettableView view = new ResettableView(diagram, new Tracked(subject));
        // Scaling the view's own transform makes a reset visible as a return to identity.
        view.getTransform().scale(2, 2);
        diagram.fireGraphEvent(new GraphEvent(5, subject));
        assertTrue(view.getTransform().isIdentity());
    }

    @Test
    public void otherTypeOrDataDoesNotReset() {
        final Object subject = new Object();
        final ResettableView view = new ResettableView(diagram, new Tracked(subject));
        view.getTransform().scale(2, 2);
        diagram.fireGraphEvent(new GraphEvent(3, subject));
        diagram.fireGraphEvent(new GraphEvent(5, new Object()));
        assertEquals(2.0, view.getTransform().getScaleX(), 0.0);
    }
}

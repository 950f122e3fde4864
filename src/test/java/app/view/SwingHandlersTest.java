/*
 * Covers several Swing-side helpers. A ComponentRegistry tracks the children of a container it is
 * attached to, and ActionSupport's action records byte 2 for the event's source. An
 * AdjustableView's adjuster writes range values before notifying an observer, and FilterHost gives
 * a filter backed by a live set.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class SwingHandlersTest {

    @Test
    public void attachedContainerKeepsTheRegistryInStep() {
        final ComponentRegistry registry = new ComponentRegistry();
        final JPanel panel = new JPanel();
        registry.attach(panel);
        final JButton one = new JButton();
        final JButton two = new JButton();
        // Children added and removed after attach still show up in the registry, so it follows the
        // container rather than copying it once.
        panel.add(one);
        panel.add(two);
        assertEquals(Set.of(one, two), registry.components);
        panel.remove(one);
        assertEquals(Set.of(two), registry.components);
    }

    @Test
    public void graphActionAppliesCodeTwoToTheEventsTarget() {
        final ActionSupport support = new ActionSupport("apply");
        final JButton button = new JButton();
        support.getAction().actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "apply"));
        assertEquals(Byte.valueOf((byte) 2), support.applied.get(button));
    }

    @Test
    public void adjusterSetsTheValuesThenTellsTheObserver() {
        final List seen = new ArrayList();
        // The one-element array lets the lambda reach the view, which does not exist yet when the
        // lambda is written.
        final AdjustableView[] view = new AdjustableView[1];
        view[0] = new AdjustableView(() -> seen.add(List.of(view[0].range[0], view[0].range[1])));
        view[0].getAdjuster().applyPrimary(3);
        view[0].getAdjuster().applySecondary(7);
        // Each snapshot already holds the value just written; the untouched secondary value reads
        // 0.0.
        assertEquals(List.of(List.of(3.0, 0.0), List.of(3.0, 7.0)), seen);
    }

    @Test
    public void withoutObserverOnlyTheValueChanges() {
        // A null observer is allowed.
        final AdjustableView view = new AdjustableView(null);
        view.getAdjuster().applySecondary(4);
        assertEquals(4.0, view.range[1], 0.0);
    }

    @Test
    public void setFilterFollowsTheSet() {
        final Set set = new HashSet(Set.of("a"));
        final Q.util.Filter filter = new FilterHost().filterFor(set);
        assertTrue(filter.accept("a"));
        assertFalse(filter.accept("b"));
        // The filter consults the set at each call, so "b" is accepted once it is added.
        set.add("b");
        assertTrue(filter.accept("b"));
    }
}

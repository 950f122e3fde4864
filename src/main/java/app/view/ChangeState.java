package app.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes changes for a diagram: while enabled it applies each at once, while disabled it holds them
 * until they are taken with getChanges.
 */
public class ChangeState {

    private final Diagram diagram;
    private final List changes = new ArrayList();
    private boolean enabled = true;

    public ChangeState(final Diagram diagram) {
        this.diagram = diagram;
    }

    public Diagram getDiagram() {
        return diagram;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void addChange(final DiagramChange change) {
        if (enabled) {
            diagram.applyChanges(Collections.singletonList(change));
        } else {
            changes.add(change);
        }
    }

    /**
     * Returns the held changes in the order given, and holds them no longer.
     */
    public List getChanges() {
        final List taken = new ArrayList(changes);
        changes.clear();
        return taken;
    }
}

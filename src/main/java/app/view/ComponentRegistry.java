package app.view;

import java.awt.Component;
import java.awt.Container;
import java.util.HashSet;
import java.util.Set;

/**
 * The components registered with it; a container it is attached to keeps its children registered.
 */
public class ComponentRegistry {

    final Set components = new HashSet();
    private final ContainerTracker tracker = new ContainerTracker(this);

    public void register(final Component component) {
        components.add(component);
    }

    public void unregister(final Component component) {
        components.remove(component);
    }

    /**
     * Registers the container's later children as they are added, and unregisters them as they
     * are removed.
     */
    public void attach(final Container container) {
        container.addContainerListener(tracker);
    }
}

/*
 * Keeps a ComponentRegistry in step with a container's children by registering each added child
 * and unregistering each removed child, as reported by the container events.
 */
package app.view;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

final class ContainerTracker implements ContainerListener {

    private final ComponentRegistry registry;

    ContainerTracker(ComponentRegistry registry) {
        this.registry = registry;
    }

    public void componentRemoved(ContainerEvent e) {
        Component comp = e.getChild();
        registry.unregister(comp);
    }

    public void componentAdded(ContainerEvent e) {
        Component comp = e.getChild();
        registry.register(comp);
    }
}

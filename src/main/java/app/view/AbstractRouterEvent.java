package app.view;

/**
 * Hands each change applied to its diagram to the diagram's Graph2DListeners, as a
 * RouterChangeEvent whose user data is the change.
 */
public class AbstractRouterEvent {

    private final Diagram diagram;

    public AbstractRouterEvent(final Diagram diagram) {
        this.diagram = diagram;
        diagram.addChangeObserver(new ChangeForwarder(this));
    }

    static void handleChange(final AbstractRouterEvent owner, final DiagramChange change) {
        owner.diagram.fireGraph2DEvent(new RouterChangeEvent(owner.diagram, change, null, null, null));
    }
}

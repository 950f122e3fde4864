/*
 * Observer that passes each diagram change to AbstractRouterEvent.handleChange, together with the
 * owner it was built for.
 */
package app.view;

/**
 * InnerClass of AbstractRouterEvent
 */
class ChangeForwarder implements ChangeObserver {

	private final AbstractRouterEvent owner;

    ChangeForwarder(final AbstractRouterEvent owner) {
        this.owner = owner;
    }

    public void changed(final DiagramChange change) {
        AbstractRouterEvent.handleChange(owner,change);
    }
	
}

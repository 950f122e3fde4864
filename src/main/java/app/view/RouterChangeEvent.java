package app.view;

import java.beans.PropertyChangeEvent;

/**
 * Change notification whose source is a diagram, carrying extra user data.
 */
public class RouterChangeEvent extends PropertyChangeEvent {
	
	 private Object userData;
	
	/**
	 * Prepares the PropertyChangeEvent.
	 */
	public RouterChangeEvent(Diagram source, Object userData,
			String prop, Object oldVal, Object newVal) {
		// PropertyChangeEvent rejects a null source, so a diagram is required.
		super(source, prop, oldVal, newVal);
		this.userData = userData;
	}

	/**
	 * Returns the source diagram.
	 */
	public Diagram getRouter() {
		// The cast holds because the constructor accepts only a Diagram source.
		return (Diagram) getSource();
	}

	public Object getUserData() {
		return userData;
	}
	
	public String getPropertyName() {
		return super.getPropertyName();
	}

	
}

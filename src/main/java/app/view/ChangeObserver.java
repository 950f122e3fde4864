package app.view;

/**
 * Hears each change that is applied to a diagram.
 */
public interface ChangeObserver {

    void changed(DiagramChange change);
}

package app.view;

/**
 * Told after an AdjustableView's value changed.
 */
public interface ViewObserver {

    void update();
}

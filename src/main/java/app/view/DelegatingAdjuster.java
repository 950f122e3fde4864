/*
 * Wraps a BasicValueAdjuster built from the view's range, forwarding every primary or secondary
 * value to it first and then calling the view's observer, so the observer sees already applied
 * values.
 */
package app.view;

/**
 * Forwards to a default adjuster and then notifies the view's observer.
 */
class DelegatingAdjuster implements Q.util.ValueAdjuster {

    private final Q.util.ValueAdjuster delegate;
    private final AdjustableView view;

    DelegatingAdjuster(final AdjustableView view) {
        this.view = view;
        delegate = new BasicValueAdjuster(view.range);
    }

    public void applyPrimary(double v) {
        delegate.applyPrimary(v);
        // The observer is optional, so the null check lets adjustments work without one.
        if (view.observer != null) {
            view.observer.update();
        }
    }

    public void applySecondary(double v) {
        delegate.applySecondary(v);
        if (view.observer != null) {
            view.observer.update();
        }
    }

}

package app.view;

/**
 * Forwards to a default adjuster and then notifies the view's observer.
 */
class DelegatingAdjuster implements Q.util.ValueAdjuster {

    private final Q.util.ValueAdjuster delegate;
    private final AdjustableView p;

    DelegatingAdjuster(final AdjustableView p) {
        this.p = p;
        delegate = new BasicValueAdjuster(p.range);
    }

    public void applyPrimary(double v) {
        // The delegate runs first so the observer sees the updated value; with no observer set,
        // only the delegate runs.
        delegate.applyPrimary(v);
        if (p.observer != null) {
            p.observer.update();
        }
    }

    public void applySecondary(double v) {
        delegate.applySecondary(v);
        if (p.observer != null) {
            p.observer.update();
        }
    }

}

package app.view;

/**
 * A view over a range of two values, primary and secondary, that it adjusts through its
 * DelegatingAdjuster; the observer, if any, hears of each change.
 */
public class AdjustableView {

    final double[] range = new double[2];
    final ViewObserver observer;
    private final Q.util.ValueAdjuster adjuster;

    public AdjustableView(final ViewObserver observer) {
        this.observer = observer;
        adjuster = new DelegatingAdjuster(this);
    }

    public Q.util.ValueAdjuster getAdjuster() {
        return adjuster;
    }

    public double[] getRange() {
        return range;
    }
}

package app.view;

/**
 * Sets the primary value (index 0) and the secondary value (index 1) of a range.
 */
class BasicValueAdjuster implements Q.util.ValueAdjuster {

    private final double[] range;

    BasicValueAdjuster(final double[] range) {
        this.range = range;
    }

    public void applyPrimary(final double v) {
        range[0] = v;
    }

    public void applySecondary(final double v) {
        range[1] = v;
    }
}

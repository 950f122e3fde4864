package Q.util;

/**
 * Takes a new primary or secondary value.
 */
public interface ValueAdjuster {

    void applyPrimary(double v);

    void applySecondary(double v);
}

package app.view;

/**
 * The path calculator of the default router configuration.
 */
public class DefaultPathCalculator implements PathCalculator {
}

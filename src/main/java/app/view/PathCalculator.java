package app.view;

/**
 * Path calculator type of a router configuration; every configuration needs one.
 */
public interface PathCalculator {
}

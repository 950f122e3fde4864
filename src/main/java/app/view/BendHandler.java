package app.view;

/**
 * Bend handler type of a router configuration; every configuration needs one.
 */
public interface BendHandler {
}

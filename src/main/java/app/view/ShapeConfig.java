package app.view;

/**
 * Shape configuration type: a key of a realizer configuration map.
 */
public interface ShapeConfig {
}

package app.view;

/**
 * Arrow configuration type: a key of a realizer configuration map.
 */
public interface ArrowConfig {
}

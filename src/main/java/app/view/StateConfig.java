package app.view;

/**
 * State configuration type: a key of a realizer configuration map.
 */
public interface StateConfig {
}

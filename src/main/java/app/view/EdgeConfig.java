package app.view;

/**
 * Edge configuration type: a key of a realizer configuration map.
 */
public interface EdgeConfig {
}

package app.view;

/**
 * Decoration configuration type: a key of a realizer configuration map.
 */
public interface DecorationConfig {
}

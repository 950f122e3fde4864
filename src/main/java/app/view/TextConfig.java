package app.view;

/**
 * Text configuration type: a key of a realizer configuration map.
 */
public interface TextConfig {
}

package app.view;

/**
 * Color configuration type: a key of a realizer configuration map.
 */
public interface ColorConfig {
}

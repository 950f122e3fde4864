package app.view;

/**
 * Stroke configuration type: a key of a realizer configuration map.
 */
public interface StrokeConfig {
}

package app.view;

/**
 * Marker configuration type: a key of a realizer configuration map.
 */
public interface MarkerConfig {
}

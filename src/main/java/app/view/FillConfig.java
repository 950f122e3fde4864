package app.view;

/**
 * Fill configuration type: a key of a realizer configuration map.
 */
public interface FillConfig {
}

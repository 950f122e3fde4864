package app.view;

/**
 * Group configuration type: a key of a realizer configuration map.
 */
public interface GroupConfig {
}

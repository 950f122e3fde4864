package app.view;

/**
 * Label configuration type: a key of a realizer configuration map.
 */
public interface LabelConfig {
}

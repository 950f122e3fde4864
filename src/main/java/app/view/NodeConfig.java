package app.view;

/**
 * Node configuration type: a key of a realizer configuration map.
 */
public interface NodeConfig {
}

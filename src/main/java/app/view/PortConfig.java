package app.view;

/**
 * Port configuration type: a key of a realizer configuration map.
 */
public interface PortConfig {
}

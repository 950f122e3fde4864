package app.view;

/**
 * Size configuration type: a key of a realizer configuration map.
 */
public interface SizeConfig {
}

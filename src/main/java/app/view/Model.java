package app.view;

/**
 * The model of a component bundle.
 */
public interface Model {
}

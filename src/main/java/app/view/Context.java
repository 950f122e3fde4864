package app.view;

/**
 * The context of a component bundle.
 */
public interface Context {
}

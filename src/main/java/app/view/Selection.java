package app.view;

/**
 * The selection of a component bundle.
 */
public interface Selection {
}

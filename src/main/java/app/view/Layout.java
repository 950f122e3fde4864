package app.view;

/**
 * The layout of a component bundle.
 */
public interface Layout {
}

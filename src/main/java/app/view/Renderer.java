package app.view;

/**
 * The renderer of a component bundle.
 */
public interface Renderer {
}

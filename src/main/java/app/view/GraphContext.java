package app.view;

/**
 * The context that graph elements belong to when their data is serialized.
 */
public interface GraphContext {
}

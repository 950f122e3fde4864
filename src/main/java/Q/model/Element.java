package Q.model;

/**
 * An element of a model, as rules see it.
 */
public interface Element {
}

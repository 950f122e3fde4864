package app.view;

/**
 * A change of a diagram, delivered to the diagram's change observers when it is applied.
 */
public interface DiagramChange {
}

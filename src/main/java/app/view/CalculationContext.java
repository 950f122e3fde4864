package app.view;

/**
 * The context in which a calculation measures.
 */
public interface CalculationContext {
}

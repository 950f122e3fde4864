/*
 * Abstract diagram step that can be applied, measured and copied; only nested classes can subclass
 * it.
 */
package app.view;

public abstract class Calculation {

	abstract void apply(Diagram diagram);

	abstract double measure(CalculationContext threadCtx);

	abstract Calculation copy();

	private Calculation() {
	}

}

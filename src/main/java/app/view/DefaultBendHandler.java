package app.view;

/**
 * The bend handler of the default router configuration.
 */
public class DefaultBendHandler implements BendHandler {
}

package Q.V.G;

/**
 * Viewport configuration type: a key of a realizer configuration map.
 */
public interface ViewportConfig {
}

package Q.shape;

/**
 * The shape of a port, as a ShapeProvider gives it.
 */
public interface PortShape {
}

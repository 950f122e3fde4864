package Q.shape;

/**
 * The shape of a edge, as a ShapeProvider gives it.
 */
public interface EdgeShape {
}

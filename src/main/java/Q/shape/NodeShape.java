package Q.shape;

/**
 * The shape of a node, as a ShapeProvider gives it.
 */
public interface NodeShape {
}

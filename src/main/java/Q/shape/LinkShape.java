package Q.shape;

/**
 * The shape of a link, as a ShapeProvider gives it.
 */
public interface LinkShape {
}

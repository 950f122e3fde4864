package Q.util;

/**
 * Tells which objects pass.
 */
public interface Filter {

    boolean accept(Object obj);
}

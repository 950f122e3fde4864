package app.view;

/**
 * Router handler type: a key of a router configuration map.
 */
public interface G5 {
}

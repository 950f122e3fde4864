package app.view;

/**
 * A port that a router routes from.
 */
public class Port {
}

package app.view;

/**
 * Update listener of a realizer configuration: told when a realizer takes the configuration.
 */
public interface UpdateListener {

    void update(NodeRealizer realizer);
}

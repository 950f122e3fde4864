package app.view;

/**
 * Update listener of a realizer configuration: told when a realizer takes the configuration.
 */
public interface zk {

    void update(NodeRealizer realizer);
}

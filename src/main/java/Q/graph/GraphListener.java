package Q.graph;

/**
 * Hears the graph events that a diagram fires.
 */
public interface GraphListener {

    void onGraphEvent(GraphEvent e);
}

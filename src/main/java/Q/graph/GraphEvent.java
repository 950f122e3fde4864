package Q.graph;

/**
 * A graph event: its type and the object it concerns.
 */
public class GraphEvent {

    private final int type;
    private final Object data;

    public GraphEvent(final int type, final Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}

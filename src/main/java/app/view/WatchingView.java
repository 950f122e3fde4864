package app.view;

/**
 * Shows the text of one watched object, read again when the view is refreshed: on a type 3 graph
 * event of its diagram about that object.
 */
public class WatchingView {

    private final Object watched;
    private String text;

    public WatchingView(final Diagram diagram, final Object watched) {
        this.watched = watched;
        refresh();
        diagram.addGraphListener(new RefreshListener(this));
    }

    static Object getWatched(final WatchingView view) {
        return view.watched;
    }

    public String getText() {
        return text;
    }

    void refresh() {
        text = String.valueOf(watched);
    }
}

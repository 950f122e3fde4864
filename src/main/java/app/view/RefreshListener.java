/*
 * Refreshes the view when a graph event of type 3 carries, as its data, an object equal to the
 * view's watched object; other events are ignored.
 */
package app.view;

class RefreshListener implements Q.graph.GraphListener {

    private final WatchingView view;

    RefreshListener(final WatchingView view) {
        this.view = view;
    }

    public void onGraphEvent(Q.graph.GraphEvent e) {
        if (e.getType() == 3) {
            Object sender = e.getData();
            if (sender.equals(WatchingView.getWatched(view))) {
                view.refresh();
            }
        }
    }
}

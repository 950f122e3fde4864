/*
 * Resets the view when a graph event of type 5 carries data equal to the subject of the view's
 * tracked object; all other events are ignored.
 */
package app.view;

class ResetListener implements Q.graph.GraphListener {

    private final ResettableView view;

    ResetListener(final ResettableView view) {
        this.view = view;
    }

    public void onGraphEvent(Q.graph.GraphEvent e) {
        if (e.getType() == 5) {
            Object n = e.getData();
            if (n.equals(ResettableView.getTracked(view).getSubject())) {
                ResettableView.reset(view);
            }
        }
    }
}

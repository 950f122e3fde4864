package app.view;

/**
 * Receives RouterChangeEvent notifications through its single callback.
 */
public interface Graph2DListener {

    /**
     * Called whenever an event is fired.
     *
     * @param event the event fired.
     */
    void onGraph2DEvent(RouterChangeEvent event);
}

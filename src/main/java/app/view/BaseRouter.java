package app.view;

/**
 * A router for one port, with a flag that its kind sets.
 */
public abstract class BaseRouter extends Router {

    final Port port;
    final boolean flag;

    BaseRouter(final Port port, final boolean flag) {
        this.port = port;
        this.flag = flag;
    }
}

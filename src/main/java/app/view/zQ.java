package app.view;

/**
 * Router handler of a configuration that configures a router when the configuration is bound to it.
 */
public interface zQ {

    void configure(Router router);
}

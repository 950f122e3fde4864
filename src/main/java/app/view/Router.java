package app.view;

/**
 * A router routes with the bend handler and path calculator of its configuration, taken when it is
 * told that the configuration changed. It starts on the default configuration.
 */
public abstract class Router {

    private RouterConfig config = RouterConfigs.getInstance().getDefaultConfig();

    BendHandler bendHandler;
    PathCalculator pathCalculator;

    Router() {
        configChanged();
    }

    static RouterConfig getConfig(final Router router) {
        return router.config;
    }

    static void setConfig(final Router router, final RouterConfig config) {
        router.config = config;
    }

    /**
     * Takes the handlers of the current configuration.
     */
    void configChanged() {
        bendHandler = config.bendHandler;
        pathCalculator = config.pathCalculator;
    }
}

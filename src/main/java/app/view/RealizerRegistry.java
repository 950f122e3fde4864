package app.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Utility class that allows applications to give names to configurations and to retrieve such
 * configurations by those names.
 * 
 * A configuration is a map from configuration type classes to configuration instances.
 */
public final class RealizerRegistry {
    private static final RealizerRegistry instance = new RealizerRegistry();

    /**
     * This instance is never put into configs, so getConfigNames does not list it and lookup does
     * not find it under its name unless a configuration is also registered under that name.
     */
    private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");

    /**
     * Maps each registered name to its RealizerConfig. Registering an existing name replaces the
     * earlier entry.
     */
    Map configs = new HashMap();

    /**
     * This is a read-only live view of the key set, so it follows later register and unregister
     * calls while callers cannot change the registry through it.
     */
    Set configNames = Collections.unmodifiableSet(configs.keySet());

    private RealizerRegistry() {
    }

    /**
     * Returns the one shared registry.
     */
    public static RealizerRegistry getInstance() {
        return instance;
    }

    /**
     * Creates and returns a fresh map serving as a configuration map
     * instance.
     */
    public Map createMap() {
        return new HashMap();
    }

    /**
     * Registers a configuration given in the form of a map.
     */
    public void register(final String name, final Map map) {
        // Each call builds a new RealizerConfig. Realizers that were given the previous config
        // under this name keep that object until applyConfig is called again.
        final RealizerConfig config = createConfig(name, map);
        configs.put(name, config);
    }

    /**
     * Returns the configuration instance that is associated with the given type and configuration name
     * or <code>null</code> if no such association exists.
     * @param configurationName the name under which the configuration has been registered
     * @param type the configuration type class
     */
    public Object lookup(final String configurationName, final Class type) {
        // A null or unknown name yields null here, while getConfig throws for the same input.
        final RealizerConfig config = (RealizerConfig) configs.get(configurationName);
        if (config == null) {
            return null;
        } else if (type == NodeConfig.class) {
            return config.nodeConfig;
        }
        if (type == EdgeConfig.class) {
            return config.edgeConfig;
        } else if (type == LabelConfig.class) {
            return config.labelConfig;
        } else if (type == PortConfig.class) {
            return config.portConfig;
        } else if (type == ShapeConfig.class) {
            return config.shapeConfig;
        } else if (type == ArrowConfig.class) {
            return config.arrowConfig;
        } else if (type == FillConfig.class) {
            return config.fillConfig;
        } else if (type == StrokeConfig.class) {
            return config.strokeConfig;
        } else if (type == DecorationConfig.class) {
            return config.decorationConfig;
        } else if (type == ColorConfig.class) {
            return config.colorConfig;
        } else if (type == SizeConfig.class) {
            return config.sizeConfig;
        } else if (type == Q.V.G.ViewportConfig.class) {
            return config.viewportConfig;
        } else if (type == GroupConfig.class) {
            return config.groupConfig;
        } else if (type == UpdateListener.class) {
            return config.updateListener;
        } else if (type == TextConfig.class) {
            return config.textConfig;
        } else if (type == MarkerConfig.class) {
            return config.markerConfig;
        } else if (type == StateConfig.class) {
            return config.stateConfig;
        } else {
            return null;
        }
    }

    /**
     * Returns the default configuration.
     */
    RealizerConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Returns the configuration instance registered under the given name.
     */
    RealizerConfig getConfig(final String configurationName) {
        // An unknown name is treated as a caller error instead of falling back to defaultConfig.
        final RealizerConfig config = (RealizerConfig) configs.get(configurationName);
        if (config == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \""
                    + configurationName + "\"");
        }
        return config;
    }

    /**
     * Sets the configuration of the node realizer to the configuration registered under the given name.
     * A realizer update is initiated, if needed (i.e. only if the configuration has really changed).
     */
    public void applyConfig(final NodeRealizer nodeRealizer, final String configurationName) {
        final RealizerConfig config = getConfig(configurationName);
        // The check compares object references, not contents. Applying the same registered
        // instance twice updates only once. After a name is registered again, applying it updates
        // even if the map contents are equal.
        if (nodeRealizer.config != config) {
            nodeRealizer.config = config;
            updateRealizer(nodeRealizer);
        }
    }

    /**
     * Returns the live, unmodifiable view held in configNames, not a snapshot.
     */
    public Set getConfigNames() {
        return configNames;
    }

    /**
     * Unregisters the configuration under the given name.
     */
    public void unregister(final String configurationName) {
        configs.remove(configurationName);
    }

    /**
     * Notifies the configured update listener, if any, and invalidates the realizer's style and bounds.
     */
    static void updateRealizer(final NodeRealizer nodeRealizer) {
        // The listener is optional and runs before the style and bounds are invalidated.
        if (nodeRealizer.config.updateListener != null) {
            nodeRealizer.config.updateListener.update(nodeRealizer);
        }
        nodeRealizer.invalidateStyle();
        nodeRealizer.invalidateBounds();
    }

    /**
     * Assigns a configuration built from the given map to the realizer and updates it.
     */
    static void configure(final NodeRealizer nodeRealizer, final String configurationName, final Map map) {
        // The config built here is attached only to this realizer and is not registered, so other
        // realizers cannot reach it by name.
        nodeRealizer.config = createConfig(configurationName, map);
        updateRealizer(nodeRealizer);
    }

    private static RealizerConfig createConfig(final String configurationName, final Map map) {
        // A type class missing from the map leaves its field null. A value of the wrong type fails
        // the cast with a ClassCastException, and the registry is left unchanged.
        final RealizerConfig config = new RealizerConfig(configurationName);
        config.nodeConfig = (NodeConfig) map.get(NodeConfig.class);
        config.edgeConfig = (EdgeConfig) map.get(EdgeConfig.class);
        config.labelConfig = (LabelConfig) map.get(LabelConfig.class);
        config.portConfig = (PortConfig) map.get(PortConfig.class);
        config.shapeConfig = (ShapeConfig) map.get(ShapeConfig.class);
        config.arrowConfig = (ArrowConfig) map.get(ArrowConfig.class);
        config.fillConfig = (FillConfig) map.get(FillConfig.class);
        config.strokeConfig = (StrokeConfig) map.get(StrokeConfig.class);
        config.decorationConfig = (DecorationConfig) map.get(DecorationConfig.class);
        config.colorConfig = (ColorConfig) map.get(ColorConfig.class);
        config.sizeConfig = (SizeConfig) map.get(SizeConfig.class);
        config.viewportConfig = (Q.V.G.ViewportConfig) map.get(Q.V.G.ViewportConfig.class);
        config.groupConfig = (GroupConfig) map.get(GroupConfig.class);
        config.updateListener = (UpdateListener) map.get(UpdateListener.class);
        config.textConfig = (TextConfig) map.get(TextConfig.class);
        config.markerConfig = (MarkerConfig) map.get(MarkerConfig.class);
        config.stateConfig = (StateConfig) map.get(StateConfig.class);
        return config;
    }
}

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
        } else if (type == ON.class) {
            return config.nodeConfig;
        }
        if (type == xY.class) {
            return config.edgeConfig;
        } else if (type == mf.class) {
            return config.labelConfig;
        } else if (type == xu.class) {
            return config.portConfig;
        } else if (type == ZZ.class) {
            return config.shapeConfig;
        } else if (type == xB.class) {
            return config.arrowConfig;
        } else if (type == zq.class) {
            return config.fillConfig;
        } else if (type == Zf.class) {
            return config.strokeConfig;
        } else if (type == zb.class) {
            return config.decorationConfig;
        } else if (type == hz.class) {
            return config.colorConfig;
        } else if (type == C.class) {
            return config.sizeConfig;
        } else if (type == Q.V.G.q.class) {
            return config.viewportConfig;
        } else if (type == BI.class) {
            return config.groupConfig;
        } else if (type == zk.class) {
            return config.updateListener;
        } else if (type == aH.class) {
            return config.textConfig;
        } else if (type == Br.class) {
            return config.markerConfig;
        } else if (type == zC.class) {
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
        config.nodeConfig = (ON) map.get(ON.class);
        config.edgeConfig = (xY) map.get(xY.class);
        config.labelConfig = (mf) map.get(mf.class);
        config.portConfig = (xu) map.get(xu.class);
        config.shapeConfig = (ZZ) map.get(ZZ.class);
        config.arrowConfig = (xB) map.get(xB.class);
        config.fillConfig = (zq) map.get(zq.class);
        config.strokeConfig = (Zf) map.get(Zf.class);
        config.decorationConfig = (zb) map.get(zb.class);
        config.colorConfig = (hz) map.get(hz.class);
        config.sizeConfig = (C) map.get(C.class);
        config.viewportConfig = (Q.V.G.q) map.get(Q.V.G.q.class);
        config.groupConfig = (BI) map.get(BI.class);
        config.updateListener = (zk) map.get(zk.class);
        config.textConfig = (aH) map.get(aH.class);
        config.markerConfig = (Br) map.get(Br.class);
        config.stateConfig = (zC) map.get(zC.class);
        return config;
    }
}

package app.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouterConfigs {
	private static final RouterConfigs instance = new RouterConfigs();

	/**
	 * The default config is never put in the map, so lookups and bindings by name never reach it.
	 */
	private final RouterConfig defaultConfig = new RouterConfig("DEFAULT");
	Map configs;
	/**
	 * Read-only live view of the map keys, so it follows later adds and removes.
	 */
	Set configNames;

	private RouterConfigs() {
		//the default config only gets the default bend handler and path calculator.
		defaultConfig.bendHandler = new DefaultBendHandler();
		defaultConfig.pathCalculator = new DefaultPathCalculator();
		//create the configuration map.
		configs = new HashMap();
		//init unmodifiable set.
		configNames = Collections.unmodifiableSet(configs.keySet());
	}

	/**
	 * Returns the one shared pool of configurations.
	 */
	public static RouterConfigs getInstance() {
		return instance;
	}

	/**
	 * Creates a new default bend handler and path calculator, keyed by their
	 * handler types.
	 */
	public Map createDefaultHandlers() {
		Map m = new HashMap();
		// The keys are handler types, the same keys addConfig reads.
		m.put(BendHandler.class, new DefaultBendHandler());
		m.put(PathCalculator.class, new DefaultPathCalculator());
		return m;
	}

	/**
	 * Add a configuration to the pool.
	 *
	 */
	public void addConfig(String name, Map h) {
		// A type missing from the map leaves that handler null; only the path calculator and bend
		// handler are required.
		RouterConfig cfg = new RouterConfig(name);
		cfg.zaHandler = (za) h.get(za.class);
		cfg.qgHandler = (Qg) h.get(Qg.class);
		cfg.xyHandler = (xy) h.get(xy.class);
		cfg.o1Handler = (O1) h.get(O1.class);
		cfg.qoHandler = (Qo) h.get(Qo.class);
		cfg.pathCalculator = (PathCalculator) h.get(PathCalculator.class);
		cfg.g5Handler = (G5) h.get(G5.class);
		cfg.mHandler = (m) h.get(m.class);
		cfg.zpHandler = (Zp) h.get(Zp.class);
		cfg.umHandler = (Um) h.get(Um.class);
		cfg.bendHandler = (BendHandler) h.get(BendHandler.class);
		cfg.bxHandler = (Bx) h.get(Bx.class);
		cfg.m1Handler = (m1) h.get(m1.class);
		cfg.zqHandler = (zQ) h.get(zQ.class);
		cfg.myHandler = (mY) h.get(mY.class);
		cfg.z5Handler = (Z5) h.get(Z5.class);

		// The checks run after every handler is read and before the put, so a rejected config
		// leaves the pool unchanged. A reused name replaces the earlier config.
		if (cfg.pathCalculator == null)
			throw new IllegalArgumentException("Need PathCalculator instance!");
		if (cfg.bendHandler == null)
			throw new IllegalArgumentException("Need BendHandler instance!");
		configs.put(name, cfg);
	}

	/**
	 * Returns the handler with the specified type from the corresponding
	 * configuration.
	 *
	 */
	public Object getHandler(String name, Class type) {
		// An unknown name or an unlisted type both give null.
		RouterConfig config = (RouterConfig) configs.get(name);
		if (config == null) {
			return null;
		} else if (type == za.class) {
			return config.zaHandler;
		} else if (type == Qg.class) {
			return config.qgHandler;
		} else if (type == xy.class) {
			return config.xyHandler;
		} else if (type == O1.class) {
			return config.o1Handler;
		} else if (type == Qo.class) {
			return config.qoHandler;
		} else if (type == PathCalculator.class) {
			return config.pathCalculator;
		} else if (type == G5.class) {
			return config.g5Handler;
		} else if (type == m.class) {
			return config.mHandler;
		} else if (type == Zp.class) {
			return config.zpHandler;
		} else if (type == Um.class) {
			return config.umHandler;
		} else if (type == BendHandler.class) {
			return config.bendHandler;
		} else if (type == Bx.class) {
			return config.bxHandler;
		} else if (type == m1.class) {
			return config.m1Handler;
		} else if (type == zQ.class) {
			return config.zqHandler;
		} else if (type == mY.class) {
			return config.myHandler;
		} else if (type == Z5.class) {
			return config.z5Handler;
		}
		return null;
	}

	RouterConfig getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * Switches the config of the given router.
	 *
	 */
	public void bindConfig(Router r, String name) {
		RouterConfig config = (RouterConfig) configs
				.get(name);
		if (config == null)
			throw new IllegalArgumentException();
		// Rebinding the same config returns early, with no configure call or change notice.
		if (Router.getConfig(r) == config)
			return;
		Router.setConfig(r, config);
		// The handler configures the router before configChanged fires.
		if (Router.getConfig(r).zqHandler != null) {
			Router.getConfig(r).zqHandler.configure(r);
		}
		r.configChanged();
	}

	/**
	 * Returns the names of the current configurations.
	 */
	public Set getConfigNames() {
		return configNames;
	}

	/**
	 * Removes a config from the pool.
	 *
	 */
	public void removeConfig(String s) {
		// Only the map entry goes; routers bound to it are not touched here.
		configs.remove(s);
	}

}

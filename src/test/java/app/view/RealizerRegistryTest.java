/*
 * Tests the shared RealizerRegistry singleton. Maps from createMap are filled with config objects
 * and an UpdateListener, registered under a name, looked up by name and interface type, and
 * applied to NodeRealizer instances, whose style then carries the config. The updated list records
 * each realizer the listener hears about, which is how the tests count applications. Because every
 * test shares the instance, each one unregisters the names it adds.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RealizerRegistryTest {

    static final Class[] TYPES = { NodeConfig.class, EdgeConfig.class, LabelConfig.class, PortConfig.class,
            ShapeConfig.class, ArrowConfig.class, FillConfig.class, StrokeConfig.class, DecorationConfig.class,
            ColorConfig.class, SizeConfig.class, Q.V.G.ViewportConfig.class, GroupConfig.class, TextConfig.class,
            MarkerConfig.class, StateConfig.class };

    private final RealizerRegistry registry = RealizerRegistry.getInstance();
    private final List updated = new ArrayList();

    /** An instance of the given interface that does nothing. */
    static Object instanceOf(final Class type) {
        // The handler returns null for every call; each proxy is a distinct object, so assertSame
        // proves the registry hands back the exact one stored.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, a) -> null);
    }

    private Map mapWithListener() {
        final Map map = registry.createMap();
        // A method reference to List.add serves as the listener, so each update appends the
        // updated realizer.
        map.put(UpdateListener.class, (UpdateListener) updated::add);
        return map;
    }

    @Test
    public void registeredConfigIsLookedUpAndAppliedToARealizer() {
        final Map map = mapWithListener();
        final Object node = instanceOf(NodeConfig.class);
        map.put(NodeConfig.class, node);
        registry.register("registered", map);
        final NodeRealizer realizer = new NodeRealizer();
        // A fresh realizer starts on the registry's default config.
        assertSame(registry.getDefaultConfig(), realizer.getStyle());

        assertSame(node, registry.lookup("registered", NodeConfig.class));
        registry.applyConfig(realizer, "registered");
        assertEquals(List.of(realizer), updated);
        assertSame(node, realizer.getStyle().nodeConfig);

        // Registering again under the same name replaces the map. The new map has no NodeConfig,
        // so applying it notifies a second time and leaves nodeConfig null.
        registry.register("registered", mapWithListener());
        registry.applyConfig(realizer, "registered");
        assertEquals(2, updated.size());
        assertNull(realizer.getStyle().nodeConfig);
        registry.unregister("registered");
    }

    @Test
    public void lookupFindsEachTypeAndNothingElse() {
        final Map map = mapWithListener();
        for (final Class type : TYPES) {
            map.put(type, instanceOf(type));
        }
        registry.register("every-type", map);
        for (final Class type : TYPES) {
            assertSame(type.getName(), map.get(type), registry.lookup("every-type", type));
        }
        // The listener is reachable by lookup like any config. A type absent from the map and an
        // unknown name both give null rather than an exception, unlike applyConfig.
        assertSame(map.get(UpdateListener.class), registry.lookup("every-type", UpdateListener.class));
        assertNull(registry.lookup("every-type", String.class));
        assertNull(registry.lookup("no-such-name", NodeConfig.class));
        registry.unregister("every-type");
    }

    @Test
    public void applyingTheSameConfigAgainUpdatesOnce() {
        registry.register("once", mapWithListener());
        final NodeRealizer realizer = new NodeRealizer();
        final Rectangle bounds = realizer.getBounds();
        registry.applyConfig(realizer, "once");
        final Rectangle applied = realizer.getBounds();
        // Applying gives the realizer a new bounds rectangle; applying the same name again neither
        // notifies nor replaces it.
        assertNotSame(bounds, applied);
        registry.applyConfig(realizer, "once");
        assertEquals(1, updated.size());
        assertSame(applied, realizer.getBounds());
        registry.unregister("once");
    }

    @Test(expected = IllegalArgumentException.class)
    public void applyingAnUnknownNameThrows() {
        registry.applyConfig(new NodeRealizer(), "never-registered");
    }

    @Test
    public void namesFollowRegisterAndUnregister() {
        registry.register("listed", registry.createMap());
        assertTrue(registry.getConfigNames().contains("listed"));
        registry.unregister("listed");
        assertFalse(registry.getConfigNames().contains("listed"));
    }

    @Test
    public void configureGivesAConfigThatNoNameReaches() {
        final NodeRealizer realizer = new NodeRealizer();
        // The static configure applies a map under a name without registering it, so the name
        // never shows up in getConfigNames.
        RealizerRegistry.configure(realizer, "private", mapWithListener());
        assertEquals(List.of(realizer), updated);
        assertEquals("private", realizer.getStyle().name);
        assertFalse(registry.getConfigNames().contains("private"));
    }
}

/*
 * Tests the shared RouterConfigs singleton, which stores handler maps under names and binds them
 * to routers. createDefaultHandlers gives a starting map, and addConfig demands PathCalculator and
 * BendHandler entries. bindConfig copies handlers into a SimpleRouter and passes the router to the
 * map's zQ entry. Each test removes the names it adds, since the instance is shared.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RouterConfigsTest {

    /**
     * The getHandler test fills in a proxy for each of these types that the default map lacks.
     */
    static final Class[] TYPES = { za.class, Qg.class, xy.class, O1.class, Qo.class, PathCalculator.class, G5.class,
            m.class, Zp.class, Um.class, BendHandler.class, Bx.class, m1.class, zQ.class, mY.class, Z5.class };

    private final RouterConfigs configs = RouterConfigs.getInstance();
    /** What each configure call saw: the router and the path calculator it still had. */
    private final List configured = new ArrayList();

    private Map handlers() {
        final Map h = configs.createDefaultHandlers();
        // The binding test expects the default config's path calculator in this record, so the
        // call comes before the named handlers replace the router's own.
        h.put(zQ.class, (zQ) r -> {
            configured.add(r);
            configured.add(r.pathCalculator);
        });
        return h;
    }

    @Test
    public void namedConfigIsBoundToASimpleRouter() {
        final Map h = handlers();
        configs.addConfig("named", h);
        final Port port = new Port();
        final SimpleRouter router = new SimpleRouter(port);
        assertSame(port, router.port);
        // A fresh router keeps the port it was given and starts with flag false.
        assertFalse(router.flag);

        configs.bindConfig(router, "named");
        assertEquals(List.of(router, configs.getDefaultConfig().pathCalculator), configured);
        assertSame(h.get(PathCalculator.class), router.pathCalculator);
        assertSame(h.get(BendHandler.class), router.bendHandler);
        configs.removeConfig("named");
    }

    @Test
    public void aNewRouterStartsOnTheDefaultConfig() {
        final SimpleRouter router = new SimpleRouter(new Port());
        assertSame(configs.getDefaultConfig(), Router.getConfig(router));
        assertTrue(router.bendHandler instanceof DefaultBendHandler);
        assertTrue(router.pathCalculator instanceof DefaultPathCalculator);
    }

    @Test
    public void addConfigNeedsPathCalculatorAndBendHandler() {
        for (final Class required : new Class[] { PathCalculator.class, BendHandler.class }) {
            final Map h = handlers();
            // Each required handler is removed in turn; addConfig must throw and leave nothing
            // stored under the name.
            h.remove(required);
            try {
                configs.addConfig("incomplete", h);
                fail("accepted a map without " + required.getName());
            } catch (final IllegalArgumentException expected) {
                assertFalse(configs.getConfigNames().contains("incomplete"));
            }
        }
    }

    @Test
    public void getHandlerGivesEachHandlerBack() {
        final Map h = configs.createDefaultHandlers();
        for (final Class type : TYPES) {
            if (!h.containsKey(type)) {
                h.put(type, RealizerRegistryTest.instanceOf(type));
            }
        }
        configs.addConfig("every-handler", h);
        for (final Class type : TYPES) {
            assertSame(type.getName(), h.get(type), configs.getHandler("every-handler", type));
        }
        assertNull(configs.getHandler("every-handler", String.class));
        assertNull(configs.getHandler("no-such-name", PathCalculator.class));
        configs.removeConfig("every-handler");
        assertFalse(configs.getConfigNames().contains("every-handler"));
    }

    @Test
    public void bindingTheSameConfigAgainDoesNothing() {
        configs.addConfig("bound-twice", handlers());
        final SimpleRouter router = new SimpleRouter(new Port());
        configs.bindConfig(router, "bound-twice");
        // If the rebind ran again, it would restore the path calculator and record two more
        // entries; the null and the size of 2 show it is skipped.
        router.pathCalculator = null;
        configs.bindConfig(router, "bound-twice");
        assertEquals(2, configured.size());
        assertNull(router.pathCalculator);
        configs.removeConfig("bound-twice");
    }

    @Test(expected = IllegalArgumentException.class)
    public void bindingAnUnknownNameThrows() {
        configs.bindConfig(new SimpleRouter(new Port()), "never-added");
    }
}

/*
 * Registers a realizer configuration whose map holds one update listener, and applies it to a
 * fresh NodeRealizer. Then it adds a router configuration made of the default handlers and binds
 * it to a SimpleRouter on a new Port. After each registry step it prints that registry's
 * configuration names.
 */
import app.view.NodeRealizer;
import app.view.Port;
import app.view.RealizerRegistry;
import app.view.RouterConfigs;
import app.view.SimpleRouter;
import app.view.UpdateListener;
import com.intellij.encoding.CalendarDates;

import java.util.Calendar;
import java.util.Map;

/**
 * Names a realizer configuration and a router configuration, applies them, and prints a date.
 */
public class Example {

    public static void main(final String[] args) {
        final RealizerRegistry realizers = RealizerRegistry.getInstance();
        final Map map = realizers.createMap();
        // The map's keys are configuration types, and each value is an object of that type; here
        // it is a lambda cast to UpdateListener.
        map.put(UpdateListener.class, (UpdateListener) realizer -> System.out.println("realizer updated"));
        realizers.register("bold", map);
        realizers.applyConfig(new NodeRealizer(), "bold");
        System.out.println("realizer configs: " + realizers.getConfigNames());

        final RouterConfigs routers = RouterConfigs.getInstance();
        routers.addConfig("plain", routers.createDefaultHandlers());
        routers.bindConfig(new SimpleRouter(new Port()), "plain");
        System.out.println("router configs: " + routers.getConfigNames());

        System.out.println(CalendarDates.dateOf(2026, 0L, Calendar.DECEMBER, 17).toInstant());
    }
}

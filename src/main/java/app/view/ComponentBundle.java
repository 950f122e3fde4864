package app.view;

import java.util.HashMap;
import java.util.Map;

final class ComponentBundle {
    final Q6 model;
    final c context;
    final Gm renderer;
    final Uo layout;
    final ml selection;
    final String label;
    public ComponentBundle(Map renderer, Map defaultRenderer, String label) {
        // Entries in renderer override those in defaultRenderer; only model and context fall back
        // to the defaults, and missing keys leave fields null.
        Map m = new HashMap();
        m.putAll(defaultRenderer);
        m.putAll(renderer);
        model = (Q6) m.get(Q6.class);
        context = (c)m.get(c.class);
        this.renderer = (Gm)renderer.get(Gm.class);
        layout = (Uo)renderer.get(Uo.class);
        selection = (ml)renderer.get(ml.class);
        this.label = label;
    }
}

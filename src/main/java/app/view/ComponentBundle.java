package app.view;

import java.util.HashMap;
import java.util.Map;

final class ComponentBundle {
    final Model model;
    final Context context;
    final Renderer renderer;
    final Layout layout;
    final Selection selection;
    final String label;
    public ComponentBundle(Map components, Map defaults, String label) {
        // Entries in components override those in defaults; only model and context fall back
        // to the defaults, and missing keys leave fields null.
        Map m = new HashMap();
        m.putAll(defaults);
        m.putAll(components);
        model = (Model) m.get(Model.class);
        context = (Context)m.get(Context.class);
        this.renderer = (Renderer)components.get(Renderer.class);
        layout = (Layout)components.get(Layout.class);
        selection = (Selection)components.get(Selection.class);
        this.label = label;
    }
}

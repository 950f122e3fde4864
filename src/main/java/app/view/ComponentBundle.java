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
        // Each class key is loaded once and then cached in ClassRefs.
        model = (Q6) m.get(ClassRefs.classQ6 == null ? (ClassRefs.classQ6 = NodeRealizer.loadClass("app.view.Q6")) : ClassRefs.classQ6);
        context = (c)m.get(ClassRefs.classC == null ? (ClassRefs.classC = NodeRealizer.loadClass("app.view.c")) : ClassRefs.classC);
        this.renderer = (Gm)renderer.get(ClassRefs.classGm == null ? (ClassRefs.classGm = NodeRealizer.loadClass("app.view.Gm")) : ClassRefs.classGm);
        layout = (Uo)renderer.get(ClassRefs.classUo == null ? (ClassRefs.classUo = NodeRealizer.loadClass("app.view.Uo")) : ClassRefs.classUo);
        selection = (ml)renderer.get(ClassRefs.classMl == null ? (ClassRefs.classMl = NodeRealizer.loadClass("app.view.ml")) : ClassRefs.classMl);
        this.label = label;
    }
}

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
        model = (Q6) m.get(ClassRefs.classQ6 == null ? (ClassRefs.classQ6 = ClassRefs.load("Q.V.Q6")) : ClassRefs.classQ6);
        context = (c)m.get(ClassRefs.classC == null ? (ClassRefs.classC = ClassRefs.load("Q.V.c")) : ClassRefs.classC);
        this.renderer = (Gm)renderer.get(ClassRefs.classGm == null ? (ClassRefs.classGm = ClassRefs.load("Q.V.Gm")) : ClassRefs.classGm);
        layout = (Uo)renderer.get(ClassRefs.classUo == null ? (ClassRefs.classUo = ClassRefs.load("Q.V.Uo")) : ClassRefs.classUo);
        selection = (ml)renderer.get(ClassRefs.classMl == null ? (ClassRefs.classMl = ClassRefs.load("Q.V.ml")) : ClassRefs.classMl);
        this.label = label;
    }
}

package app.view;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Hands out its GraphAction and keeps the code last applied to each target.
 */
public class ActionSupport {

    final Map applied = new HashMap();
    private final GraphAction action;

    public ActionSupport(final String name) {
        action = new GraphAction(this, name);
    }

    public Action getAction() {
        return action;
    }

    /**
     * The target of an event is the component it came from.
     */
    Object targetOf(final ActionEvent e) {
        return e.getSource();
    }

    void apply(final byte code, final Object target) {
        applied.put(target, Byte.valueOf(code));
    }
}

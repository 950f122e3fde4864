/*
 * Swing action that calls the owner's apply with code 2 and the target the owner derives from the
 * event.
 */
package app.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class GraphAction extends AbstractAction {
    private final ActionSupport owner;

    GraphAction(final ActionSupport owner, String name) {
        super(name);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.apply((byte) 2, owner.targetOf(e));
    }
}

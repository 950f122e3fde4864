package app.view;

import java.util.Set;

/**
 * Accepts the objects contained in a given set.
 */
class SetFilter implements Q.util.Filter {
    private final Set allowed;
    private final FilterHost host;

    SetFilter(final FilterHost host, Set allowed) {
        this.host = host;
        this.allowed = allowed;
    }

    /**
     * Membership follows the given set's contains, so later changes to that set affect results.
     */
    public boolean accept(Object obj) {
        return allowed.contains(obj);
    }
}

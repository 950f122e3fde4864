package app.view;

import java.util.Set;

/**
 * Hands out filters.
 */
public class FilterHost {

    /**
     * Returns a filter that accepts what the given set holds, now or later.
     */
    public Q.util.Filter filterFor(final Set set) {
        return new SetFilter(this, set);
    }
}

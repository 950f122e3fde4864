/*
 * Iterator over exactly one item: hasNext is true until next has been called once, and later next
 * calls throw, as remove always does.
 */
package app.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

class SingleItemIterator implements Iterator{
    private final Object item;
    private boolean available;

    public SingleItemIterator(Object item) {
        // A null item is still returned once, since availability is kept in a separate flag.
        this.item = item;
        available = true;
    }

    public boolean hasNext() {
        return available;
    }

    public Object next() {
        if (!available) {
            throw new NoSuchElementException();
        }
        available = false;
        return item;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Checks that SingleItemIterator yields its one item once, even null, and then throws
 * NoSuchElementException, which the expected attribute requires.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import org.junit.Test;

public class SingleItemIteratorTest {

    @Test(expected = NoSuchElementException.class)
    public void yieldsItsItemOnceEvenWhenNull() {
        final SingleItemIterator it = new SingleItemIterator(null);
        assertTrue(it.hasNext());
        assertNull(it.next());
        assertFalse(it.hasNext());
        it.next();
    }
}

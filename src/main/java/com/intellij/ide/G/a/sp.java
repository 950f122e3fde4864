/*
 * Declares five abstract methods over sp instances, int arrays and longs.
 */
package com.intellij.ide.G.a;

public interface sp {

    void a(sp child);

    int[] b();

    long a(long op);

    void b(long offset);

    boolean b(sp other);
}

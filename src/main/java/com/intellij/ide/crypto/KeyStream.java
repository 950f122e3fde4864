package com.intellij.ide.crypto;

import java.util.Objects;

/**
 * Derives long keys from the numbers it is made with: a plain deterministic mix of its arguments
 * (rotations and exclusive or), not a key schedule.
 */
public final class KeyStream {

    private long state;

    private KeyStream(final long state) {
        this.state = state;
    }

    public static KeyStream create(final long seed, final long salt, final Object context) {
        return new KeyStream(seed ^ Long.rotateLeft(salt, 32) ^ Objects.hashCode(context));
    }

    /**
     * Mixes the given number into the stream and returns the next key.
     */
    public long nextKey(final long input) {
        state = Long.rotateLeft(state, 7) ^ input;
        return state;
    }
}

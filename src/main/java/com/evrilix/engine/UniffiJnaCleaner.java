/*
 * Adapts JNA's shared cleaner to UniffiCleaner; the returned method reference makes clean() run
 * JNA's own cleanable.
 */
package com.evrilix.engine;

import com.sun.jna.internal.Cleaner;

/** UniffiCleaner over JNA's own cleaner, for systems without android.system.SystemCleaner. */
final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        Cleaner.Cleanable cleanable = cleaner.register(value, cleanUpTask);
        return cleanable::clean;
    }
}

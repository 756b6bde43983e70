/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable by forwarding clean().
 */
package com.evrilix.engine;

import java.lang.ref.Cleaner;

/**
 * Support class for [AndroidSystemCleaner]. Corresponds to Android's `Cleaner.Cleanable`.
 */
final class AndroidSystemCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    public AndroidSystemCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        // Cleaner.Cleanable runs its cleaning action at most once, so repeated calls do nothing
        // more.
        cleanable.clean();
    }
}

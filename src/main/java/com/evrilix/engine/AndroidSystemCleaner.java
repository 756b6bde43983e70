/*
 * Implements UniffiCleaner on the platform's shared SystemCleaner and wraps each registration
 * handle in AndroidSystemCleanable.
 */
package com.evrilix.engine;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;
import java.util.Objects;

/**
 * Garbage collector for non-memory resources, backed by Android's `SystemCleaner`.
 */
final class AndroidSystemCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public AndroidSystemCleaner() {

        this.cleaner = Objects.requireNonNull(SystemCleaner.cleaner());
    }

    public final Cleaner getCleaner() {
        return cleaner;
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        return new AndroidSystemCleanable(Objects.requireNonNull(cleaner.register(value, cleanUpTask)));
    }
}

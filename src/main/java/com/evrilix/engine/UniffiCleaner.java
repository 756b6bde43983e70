/*
 * Pairs an object with a clean-up task; the returned Cleanable lets the task be run early by hand.
 */
package com.evrilix.engine;

/** Runs a clean-up task once its value has become unreachable. */
public interface UniffiCleaner {
    Companion Companion = new Companion();

    Cleanable register(Object value, Runnable cleanUpTask);

    interface Cleanable {
        void clean();
    }

    final class Companion {
        Companion() {
        }
    }
}

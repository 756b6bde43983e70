package com.evrilix.engine;

/**
 * InternalException: Any library/FFI internal problems
 */

 // Internal (i.e., untyped/unexpected) errors
public final class InternalException extends Exception {
    public static final int $stable = 8;
    
    /**
     * This is a checked exception. KeyHolderImpl throws it through sneakyThrow without declaring
     * it.
     */
    public InternalException(String message) {
            super(message);
        }
}

/*
 * Converts the error buffer of a failed call into a value of type E.
 */
package com.evrilix.engine;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue error_buf);
}

/*
 * Turns any CALL_ERROR status into an InternalException with a fixed message, releasing the error
 * buffer without reading its contents.
 */
package com.evrilix.engine;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();
    public static final int $stable = 0;

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue error_buf) {
        // A null buffer fails here with NullPointerException, before free is attempted.
        error_buf.getClass();
        RustBuffer.Companion.free(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}

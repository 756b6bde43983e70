/*
 * Supplies each thread its own zeroed call-status block to hand to native calls. After a failure,
 * takeFailure copies that block into a fresh UniffiRustCallStatus and resets the block's code, so
 * the thread's next call starts from success.
 */
package com.evrilix.engine;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

public final class UniffiRustCallStatusBuffer {
    public static final UniffiRustCallStatusBuffer INSTANCE = new UniffiRustCallStatusBuffer();
    /**
     * Measured from a throwaway instance, so the block's size matches the structure's layout.
     */
    private static final int size = new UniffiRustCallStatus().size();
    // One zeroed call-status block per thread
    private static final ThreadLocal<Memory> buffer = new ThreadLocal<Memory>() {
        @Override
        public Memory initialValue() {
            Memory memory = new Memory((long) UniffiRustCallStatusBuffer.size);
            memory.clear();
            return memory;
        }
    };
    public static final int $stable = 0;

    private UniffiRustCallStatusBuffer() {
    }

    public final Pointer get() {
        Object memory = buffer.get();
        memory.getClass();
        return (Pointer) memory;
    }

    public final UniffiRustCallStatus takeFailure(Pointer statusPointer) {
        statusPointer.getClass();
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        status.getPointer().write(0, statusPointer.getByteArray(0, size), 0, size);
        status.read();
        // Only the code byte at offset 0 is reset; the error buffer bytes stay as they were.
        statusPointer.setByte(0, Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS);
        return status;
    }
}

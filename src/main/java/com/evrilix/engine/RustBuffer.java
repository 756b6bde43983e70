/*
 * Maps the native library's buffer struct for JNA and wraps allocating and freeing it. alloc and
 * free call the library with the shared status pointer, check its first byte, and pass any failure
 * to the common error handler. asByteBuffer exposes the written bytes in big-endian order for
 * reading.
 */
package com.evrilix.engine;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A byte buffer owned by the native library (capacity, len, data), passed by value. */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();
    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    // Copies all three fields, so this struct then points at the same native memory as other; the
    // bytes themselves are not copied.
    public final void setValue(RustBuffer other) {
        capacity = other.capacity;
        len = other.len;
        data = other.data;
    }

    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            // A null data pointer yields a null ByteBuffer instead of an error, so callers must
            // check for null.
            return null;
        }
        // Only len bytes are mapped, not capacity, so a reader sees only the written part.
        return data.getByteBuffer(0L, len).order(ByteOrder.BIG_ENDIAN);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ByValue alloc(long size) {
            UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer statusPointer = status.get();
            ByValue buffer = UniffiLib.INSTANCE.ffi_deaddrop_ffi_rustbuffer_alloc(size, statusPointer);
            // The status byte is checked first, and a failure goes to the error handler before the
            // buffer is examined.
            if (statusPointer.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, status.takeFailure(statusPointer));
            }
            // Even with a success status, a null data pointer is rejected, and the message
            // includes the requested size.
            if (buffer.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buffer;
        }

        public final void free(ByValue buffer) {
            UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer statusPointer = status.get();
            UniffiLib.INSTANCE.ffi_deaddrop_ffi_rustbuffer_free(buffer, statusPointer);
            if (statusPointer.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, status.takeFailure(statusPointer));
            }
        }
    }
}

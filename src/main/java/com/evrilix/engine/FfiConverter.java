/*
 * Defines how a value crosses to the native library. lift and lower handle the direct FFI form,
 * while read, write and allocationSize serialize it into a big-endian buffer. The default methods
 * combine these, sizing a native buffer with allocationSize before write and checking on return
 * that read used every byte.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Moves a value of type K across the native boundary in its FFI form F. */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value);

    K read(ByteBuffer buf);

    long allocationSize(K value);

    void write(K value, ByteBuffer buf);

    default RustBuffer.ByValue lowerIntoRustBuffer(K value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(allocationSize(value));
        try {
            ByteBuffer buf = rbuf.data.getByteBuffer(0L, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            write(value, buf);
            // len records only the bytes that write produced, which can be fewer than the
            // allocated capacity.
            rbuf.len = buf.position();
            return rbuf;
        } catch (Throwable t) {
            RustBuffer.Companion.free(rbuf);
            throw t;
        }
    }

    default K liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer buf = rbuf.asByteBuffer();
        try {
            K item = read(buf);
            if (buf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            // The buffer is freed whether reading succeeds or throws, so rbuf must not be used
            // afterwards.
            RustBuffer.Companion.free(rbuf);
        }
    }
}

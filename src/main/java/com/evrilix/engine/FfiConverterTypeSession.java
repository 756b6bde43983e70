/*
 * Passes Session objects across the boundary as a single 64-bit handle. lower gets the handle from
 * the Session through uniffiCloneHandle, write puts it as 8 bytes, and read or lift wrap a
 * received handle in a new Session. The Object overloads that FfiConverter requires cast their
 * argument to Session or Number and forward to the typed versions, so any other type fails with
 * ClassCastException.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSession implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypeSession INSTANCE = new FfiConverterTypeSession();

    private FfiConverterTypeSession() {
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize((Session) value);
    }

    @Override
    public Object lift(Object value) {
        // Any Number is accepted and converted to long with longValue before the handle is
        // wrapped.
        return lift(((Number) value).longValue());
    }

    public Long lower(Session value) {
        value.getClass();
        return value.uniffiCloneHandle();
    }

    public long allocationSize(Session value) {
        value.getClass();
        // The size is 8 bytes whatever the value, the width of the handle that write puts.
        return 8;
    }

    @Override
    public Session liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return (Session) FfiConverter.super.liftFromRustBuffer(buffer);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((Session) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(Session value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public Session lift(long value) {
        // Each lift builds a new Session around the handle without looking anything up, so two
        // lifts of one handle give two distinct Java objects.
        return new Session(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Session read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    public void write(Session value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putLong(lower(value).longValue());
    }

    @Override
    public Object lower(Object value) {
        return lower((Session) value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((Session) value, buf);
    }
}

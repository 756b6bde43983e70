/*
 * Moves ULong values across the boundary as raw 64-bit longs. The typed long methods do the work:
 * lift returns the bits unchanged, lower only boxes them, write and readLong use putLong and
 * getLong, and allocationSize is always 8. The Object overloads that FfiConverter requires unwrap
 * a ULong through its s field or wrap a long in a new ULong before forwarding, so any other
 * argument type fails the cast.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

import unnamed.ULong;

public final class FfiConverterULong implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    public Long lower(long value) {
        // The long is boxed as it is; nothing else is converted.
        return Long.valueOf(value);
    }

    @Override
    public Object lower(Object value) {
        // The Object overloads accept and return ULong instances. Any other type fails the cast.
        return lower(((ULong) value).s);
    }

    public long allocationSize(long value) {
        // The size is 8 bytes whatever the value, the width that putLong writes.
        return 8;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new ULong(liftLongFromRustBuffer(buffer));
    }

    public long liftLongFromRustBuffer(RustBuffer.ByValue buffer) {
        // Casts the result of the default liftFromRustBuffer to ULong and returns its long field.
        return ((ULong) FfiConverter.super.liftFromRustBuffer(buffer)).s;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((ULong) value).s);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(new ULong(value));
    }

    public long lift(long value) {
        // lift does no range check; a long whose top bit is set is returned unchanged, as a
        // negative Java long.
        return value;
    }

    @Override
    public Object lift(Object value) {
        // longValue on a non-integral Number such as a Double drops the fractional part.
        return new ULong(lift(((Number) value).longValue()));
    }

    public long readLong(ByteBuffer buf) {
        buf.getClass();
        // Reads exactly the 8 bytes that write(long, ByteBuffer) writes.
        return lift(buf.getLong());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new ULong(readLong(buf));
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize(((ULong) value).s);
    }

    public void write(long value, ByteBuffer buf) {
        buf.getClass();
        // putLong moves the buffer's position forward by 8, so the next field is written right
        // after this one.
        buf.putLong(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((ULong) value).s, buf);
    }
}

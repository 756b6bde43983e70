package com.evrilix.engine;

import java.nio.ByteBuffer;

import unnamed.ULong;

/**
 * Passes an unsigned 64-bit value through a signed Java long. 18446744073709551615 appears as -1L,
 * so compare and print it with Long's unsigned helpers.
 */
public final class FfiConverterULong implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    public Long lower_VKZWuLQ(long value) {
        return Long.valueOf(value);
    }

    @Override
    public Object lower(Object value) {
        // The Object overloads accept and return ULong instances. Any other type fails the cast.
        return lower_VKZWuLQ(((ULong) value).s);
    }

    public long allocationSize(long value) {
        // Always 8 bytes, whatever the value.
        return 8;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new ULong(liftFromRustBuffer_I7RO_PI(buffer));
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue buffer) {
        return ((ULong) FfiConverter.super.liftFromRustBuffer(buffer)).s;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_VKZWuLQ(((ULong) value).s);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(new ULong(value));
    }

    public long lift_I7RO_PI(long value) {
        // Identity: the same 64 bits, read as unsigned elsewhere.
        return value;
    }

    @Override
    public Object lift(Object value) {
        return new ULong(lift_I7RO_PI(((Number) value).longValue()));
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        buf.getClass();
        // Reads exactly the 8 bytes that write_4PLdz1A writes.
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new ULong(read_I7RO_PI(buf));
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize(((ULong) value).s);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        buf.getClass();
        buf.putLong(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_4PLdz1A(((ULong) value).s, buf);
    }
}

/*
 * Moves UInt values across the boundary as raw 32-bit ints. The typed int methods do the work:
 * lift and lower return the bits unchanged, write and readInt move 4 bytes with putInt and getInt,
 * and allocationSize is always 4. The Object overloads that FfiConverter requires unwrap a UInt
 * through its s field or wrap an int in a new UInt, then forward to the typed versions.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

import unnamed.UInt;

public final class FfiConverterUInt implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    public Integer lower(int value) {
        return value;
    }

    @Override
    public Object lower(Object value) {
        // The Object overloads accept and return UInt instances. Any other type fails the cast.
        return lower(((UInt) value).s);
    }

    public long allocationSize(int value) {
        // The size is 4 bytes whatever the value, matching the putInt in write.
        return 4;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new UInt(liftIntFromRustBuffer(buffer));
    }

    public int liftIntFromRustBuffer(RustBuffer.ByValue buffer) {
        // Casts the result of the default liftFromRustBuffer to UInt and returns its int field.
        return ((UInt) FfiConverter.super.liftFromRustBuffer(buffer)).s;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UInt) value).s);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(int value) {
        return FfiConverter.super.lowerIntoRustBuffer(new UInt(value));
    }

    public int lift(int value) {
        // lift does no range check or conversion; the int bits come back exactly as they were
        // passed in.
        return value;
    }

    @Override
    public Object lift(Object value) {
        // For a Long argument, intValue keeps only the low 32 bits.
        return new UInt(lift(((Number) value).intValue()));
    }

    public int readInt(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getInt());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UInt(readInt(buf));
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize(((UInt) value).s);
    }

    public void write(int value, ByteBuffer buf) {
        buf.getClass();
        // putInt writes 4 bytes at the buffer's position and moves the position past them; readInt
        // reads those same 4 bytes.
        buf.putInt(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((UInt) value).s, buf);
    }
}

/*
 * Moves UShort values across the boundary as raw 16-bit shorts. write and readShort move 2 bytes
 * with putShort and getShort, allocationSize is always 2, and the typed lift and lower do no
 * conversion. An extra lift(int) narrows an int to a short. The Object overloads that FfiConverter
 * requires unwrap a UShort through its s field or wrap a short in a new UShort, then forward to
 * the typed versions.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

import unnamed.UShort;

public final class FfiConverterUShort implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    public Short lower(short value) {
        return Short.valueOf(value);
    }

    @Override
    public Object lower(Object value) {
        // The Object overloads accept and return UShort instances. Any other type fails the cast.
        return lower(((UShort) value).s);
    }

    public long allocationSize(short value) {
        // The size is 2 bytes whatever the value, matching the putShort in write.
        return 2;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return new UShort(liftShortFromRustBuffer(buffer));
    }

    public short liftShortFromRustBuffer(RustBuffer.ByValue buffer) {
        // Casts the result of the default liftFromRustBuffer to UShort and returns its short
        // field.
        return ((UShort) FfiConverter.super.liftFromRustBuffer(buffer)).s;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer(((UShort) value).s);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(short value) {
        return FfiConverter.super.lowerIntoRustBuffer(new UShort(value));
    }

    public short lift(short value) {
        // lift returns the short unchanged, with no range check.
        return value;
    }

    @Override
    public Object lift(Object value) {
        // shortValue keeps only the low 16 bits of an integral Number, so 70000 comes back as
        // 4464.
        return new UShort(lift(((Number) value).shortValue()));
    }

    /**
     * The cast keeps the low 16 bits. For example, lift(65535) returns the short -1, whose bits
     * are 0xFFFF, and lift(70000) returns 4464, which is 70000 minus 65536.
     */
    public final short lift(int value) {
        return (short) value;
    }

    public short readShort(ByteBuffer buf) {
        buf.getClass();
        // Reads exactly the 2 bytes that write(short, ByteBuffer) writes.
        return lift(buf.getShort());
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UShort(readShort(buf));
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize(((UShort) value).s);
    }

    public void write(short value, ByteBuffer buf) {
        buf.getClass();
        // putShort moves the buffer's position forward by 2, which is the width readShort reads
        // back.
        buf.putShort(value);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write(((UShort) value).s, buf);
    }
}

/*
 * Serializes a Member as two strings followed by a boolean and reads it back the same way.
 * allocationSize gives the byte count of those three fields so a buffer can be sized before write
 * runs. write puts device, then name, then the left flag. read takes two strings and a boolean in
 * that sequence and passes them to the Member constructor by position. The RustBuffer lift and
 * lower entry points defer to the FfiConverterRustBuffer defaults.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMember implements FfiConverterRustBuffer<Member> {
    public static final int $stable = 0;
    public static final FfiConverterTypeMember INSTANCE = new FfiConverterTypeMember();

    private FfiConverterTypeMember() {
    }

    @Override
    public long allocationSize(Member value) {
        value.getClass();
        return FfiConverterBoolean.INSTANCE.allocationSize(value.getHasLeft()) + FfiConverterString.INSTANCE.allocationSize(value.getName()) + FfiConverterString.INSTANCE.allocationSize(value.getDevice());
    }

    @Override
    public Member lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public Member liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(buffer);
    }

    @Override
    public Member read(ByteBuffer buffer) {
        buffer.getClass();
        // Arguments are evaluated left to right, so the first string read is the device string
        // that write put first, and it becomes the constructor's first argument.
        return new Member(FfiConverterString.INSTANCE.read(buffer), FfiConverterString.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer));
    }

    @Override
    public void write(Member value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getDevice(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasLeft(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Member value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Member value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}

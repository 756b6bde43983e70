/*
 * Serializes WaysInInfo as four booleans in a fixed sequence: open, tokens, approval and
 * password-set. read takes them back in that same sequence. allocationSize adds up the four
 * boolean sizes so a buffer can be sized before write runs, and the RustBuffer lift and lower
 * entry points defer to the FfiConverterRustBuffer defaults. The bytes carry no field names, so
 * reordering only write or only read would swap flags without any error.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWaysInInfo implements FfiConverterRustBuffer<WaysInInfo> {
    public static final int $stable = 0;
    public static final FfiConverterTypeWaysInInfo INSTANCE = new FfiConverterTypeWaysInInfo();

    private FfiConverterTypeWaysInInfo() {
    }

    @Override
    public long allocationSize(WaysInInfo value) {
        value.getClass();
        return FfiConverterBoolean.INSTANCE.allocationSize(value.getOpen()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getTokens()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getApproval()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getPasswordSet());
    }

    @Override
    public WaysInInfo lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public WaysInInfo liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(buffer);
    }

    @Override
    public WaysInInfo read(ByteBuffer buffer) {
        buffer.getClass();
        // The four reads run in argument order, so the constructor's first argument gets the flag
        // that write took from getOpen, and so on through getPasswordSet.
        return new WaysInInfo(FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer));
    }

    @Override
    public void write(WaysInInfo value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        // The order of these four writes is the byte layout; read must take the flags in this same
        // order.
        FfiConverterBoolean.INSTANCE.write(value.getOpen(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getTokens(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getApproval(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPasswordSet(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(WaysInInfo value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WaysInInfo value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}

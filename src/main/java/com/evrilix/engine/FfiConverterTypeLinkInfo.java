/*
 * Converts LinkInfo records to and from the byte layout used with RustBuffer by writing five
 * fields back to back: the host string, the port as an unsigned 16-bit value, the fingerprint
 * string, the server-token flag and an optional channel string. allocationSize adds up the sizes
 * of the same five fields so a buffer can be sized before write fills it. The lift and lower entry
 * points defer to the FfiConverterRustBuffer defaults. The bytes hold no field markers, so write
 * and read must keep exactly the same field order.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLinkInfo implements FfiConverterRustBuffer<LinkInfo> {
    public static final int $stable = 0;
    public static final FfiConverterTypeLinkInfo INSTANCE = new FfiConverterTypeLinkInfo();

    private FfiConverterTypeLinkInfo() {
    }

    @Override
    public long allocationSize(LinkInfo value) {
        // Calling getClass on a null value throws NullPointerException before any size is added
        // up.
        value.getClass();
        long hostSize = 0 + FfiConverterString.INSTANCE.allocationSize(value.getHost());
        return FfiConverterBoolean.INSTANCE.allocationSize(value.getHasServerToken()) + FfiConverterOptionalString.INSTANCE.allocationSize(value.getChannel()) + FfiConverterString.INSTANCE.allocationSize(value.getFingerprint()) + FfiConverterUShort.INSTANCE.allocationSize(value.getPort()) + hostSize;
    }

    @Override
    public LinkInfo lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public LinkInfo liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(buffer);
    }

    @Override
    public LinkInfo read(ByteBuffer buffer) {
        buffer.getClass();
        // Arguments are evaluated left to right, so the reads take the fields in the order write
        // puts them: host, port, fingerprint, flag, channel. The trailing null is passed as the
        // constructor's sixth argument.
        return new LinkInfo(FfiConverterString.INSTANCE.read(buffer), FfiConverterUShort.INSTANCE.readShort(buffer), FfiConverterString.INSTANCE.read(buffer), FfiConverterBoolean.INSTANCE.read(buffer), FfiConverterOptionalString.INSTANCE.read(buffer), null);
    }

    @Override
    public void write(LinkInfo value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        FfiConverterString.INSTANCE.write(value.getHost(), buf);
        FfiConverterUShort.INSTANCE.write(value.getPort(), buf);
        FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasServerToken(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getChannel(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(LinkInfo value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LinkInfo value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}

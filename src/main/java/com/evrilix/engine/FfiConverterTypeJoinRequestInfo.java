/*
 * Converts JoinRequestInfo to and from a buffer as two length-prefixed UTF-8 strings, device then
 * name. FfiConverterSequenceTypeJoinRequestInfo calls it once per list element.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class FfiConverterTypeJoinRequestInfo implements FfiConverterRustBuffer<JoinRequestInfo> {
	public static final int $stable = 0;
	public static final FfiConverterTypeJoinRequestInfo INSTANCE = new FfiConverterTypeJoinRequestInfo();

	public JoinRequestInfo lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	public JoinRequestInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	public JoinRequestInfo read(ByteBuffer buf) {
		// Arguments evaluate left to right, so the first string read is the device and the second
		// is the name, matching write.
		return new JoinRequestInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
	}

	public void write(JoinRequestInfo value, ByteBuffer buf) {
		FfiConverterString.INSTANCE.write(value.getDevice(), buf);
		FfiConverterString.INSTANCE.write(value.getName(), buf);
	}

	public long allocationSize(JoinRequestInfo value) {
		// Each string costs three bytes per char plus 4. A device of "dev1" and a name of "xyz"
		// give 16+13=29.
		return FfiConverterString.INSTANCE.allocationSize(value.getDevice()) + FfiConverterString.INSTANCE.allocationSize(value.getName());
	}

	public RustBuffer.ByValue lower(JoinRequestInfo joinRequestInfo) {
		return FfiConverterRustBuffer.super.lower(joinRequestInfo);
	}

	public RustBuffer.ByValue lowerIntoRustBuffer(JoinRequestInfo joinRequestInfo) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(joinRequestInfo);
	}

	private FfiConverterTypeJoinRequestInfo() {
	}
}

/*
 * Converts DeviceInfo to and from a buffer as a string followed by two booleans: the device,
 * waiting and operator fields, in that order.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class FfiConverterTypeDeviceInfo implements FfiConverterRustBuffer<DeviceInfo> {
	public static final int $stable = 0;
	public static final FfiConverterTypeDeviceInfo INSTANCE = new FfiConverterTypeDeviceInfo();

	public DeviceInfo lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	public DeviceInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	public DeviceInfo read(ByteBuffer buf) {
		// Argument order follows field order, so the first boolean read becomes waiting and the
		// second becomes operator, matching write. Swapping them would silently exchange the two
		// flags.
		return new DeviceInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf));
	}

	public void write(DeviceInfo value, ByteBuffer buf) {
		FfiConverterString.INSTANCE.write(value.getDevice(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getWaiting(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getOperator(), buf);
	}

	public long allocationSize(DeviceInfo value) {
		// For a device of "abc", the string part is 3*3+4=13 bytes, and the two boolean estimates
		// are added to that.
		return FfiConverterString.INSTANCE.allocationSize(value.getDevice()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getWaiting()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getOperator());
	}

	public RustBuffer.ByValue lower(DeviceInfo deviceInfo) {
		return FfiConverterRustBuffer.super.lower(deviceInfo);
	}

	public RustBuffer.ByValue lowerIntoRustBuffer(DeviceInfo deviceInfo) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(deviceInfo);
	}

	private FfiConverterTypeDeviceInfo() {
	}
}

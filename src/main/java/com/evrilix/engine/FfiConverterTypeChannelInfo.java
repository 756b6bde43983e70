/*
 * Encodes a ChannelInfo field by field into a shared buffer, delegating to the string, boolean,
 * unsigned-long and member-list converters. read, write and allocationSize must all handle the
 * fields in the same order: id, name, owner, ownedByMe, maxAge, members.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class FfiConverterTypeChannelInfo implements FfiConverterRustBuffer<ChannelInfo> {
	public static final int $stable = 0;
	public static final FfiConverterTypeChannelInfo INSTANCE = new FfiConverterTypeChannelInfo();

	public ChannelInfo lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	public ChannelInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	public ChannelInfo read(ByteBuffer buf) {
		// Java evaluates arguments left to right, so the three strings are read in order as id,
		// name and owner. The final null is passed to the constructor without reading anything
		// from the buffer.
		return new ChannelInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterSequenceTypeMember.INSTANCE.read(buf), null);
	}

	public void write(ChannelInfo value, ByteBuffer buf) {
		FfiConverterString.INSTANCE.write(value.getId(), buf);
		FfiConverterString.INSTANCE.write(value.getName(), buf);
		FfiConverterString.INSTANCE.write(value.getOwner(), buf);
		FfiConverterBoolean.INSTANCE.write(value.getOwnedByMe(), buf);
		FfiConverterULong.INSTANCE.write(value.getMaxAge(), buf);
		FfiConverterSequenceTypeMember.INSTANCE.write(value.getMembers(), buf);
	}

	public long allocationSize(ChannelInfo value) {
		// The total is the sum of each field converter's estimate. Strings cost three bytes per
		// char plus four, so an id of "a1" alone contributes 10.
		return FfiConverterString.INSTANCE.allocationSize(value.getId()) + FfiConverterString.INSTANCE.allocationSize(value.getName()) + FfiConverterString.INSTANCE.allocationSize(value.getOwner()) + FfiConverterBoolean.INSTANCE.allocationSize(value.getOwnedByMe()) + FfiConverterULong.INSTANCE.allocationSize(value.getMaxAge()) + FfiConverterSequenceTypeMember.INSTANCE.allocationSize(value.getMembers());
	}

	public RustBuffer.ByValue lower(ChannelInfo channelInfo) {
		return FfiConverterRustBuffer.super.lower(channelInfo);
	}

	public RustBuffer.ByValue lowerIntoRustBuffer(ChannelInfo channelInfo) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(channelInfo);
	}

	private FfiConverterTypeChannelInfo() {
	}
}

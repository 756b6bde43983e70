/*
 * Converts lists of Member to and from a count-prefixed layout. write emits a 4-byte size and then
 * each element through FfiConverterTypeMember, read reverses this, and allocationSize adds the
 * per-element estimates to the prefix. FfiConverterTypeChannelInfo uses this converter for its
 * members field.
 */
package com.evrilix.engine;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "unchecked"})
public final class FfiConverterSequenceTypeMember implements FfiConverterRustBuffer<List<? extends Member>> {
	public static final int $stable = 0;
	public static final FfiConverterSequenceTypeMember INSTANCE = new FfiConverterSequenceTypeMember();

	@Override
	public long allocationSize(List<? extends Member> value) {
		// Each element's size is boxed as a ULong and then summed, so an empty list costs only the
		// 4-byte prefix.
		ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
		for (Member member : value) {
			sizes.add(new ULong(FfiConverterTypeMember.INSTANCE.allocationSize(member)));
		}
		// 4 bytes for the element count
		return ULong.sum(sizes) + 4;
	}

	@Override
	public List<Member> lift(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public List<Member> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public List<Member> read(ByteBuffer buf) {
		int len = buf.getInt();
		// The capacity comes straight from the buffer's count. The loop then reads exactly that
		// many elements, leaving the buffer positioned just after the last one.
		ArrayList items = new ArrayList(len);
		int i = 0;
		while (i < len) {
			i++;
			items.add(FfiConverterTypeMember.INSTANCE.read(buf));
		}
		return items;
	}

	@Override
	public void write(List<? extends Member> value, ByteBuffer buf) {
		// The size goes first so that read knows how many elements follow.
		buf.putInt(value.size());
		Iterator<? extends Member> it = value.iterator();
		while (it.hasNext()) {
			FfiConverterTypeMember.INSTANCE.write(it.next(), buf);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends Member> value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends Member> value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterSequenceTypeMember() {
	}
}

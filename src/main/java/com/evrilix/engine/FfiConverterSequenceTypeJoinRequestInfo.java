/*
 * Serializes lists of JoinRequestInfo to and from a byte buffer: each list is framed by a 4-byte
 * element count, and each element is passed to FfiConverterTypeJoinRequestInfo in list order.
 * allocationSize sizes the buffer that write fills, and read expects exactly the layout that write
 * produces.
 */
package com.evrilix.engine;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "unchecked"})
public final class FfiConverterSequenceTypeJoinRequestInfo implements FfiConverterRustBuffer<List<? extends JoinRequestInfo>> {
	public static final int $stable = 0;
	// The single shared converter: the constructor is private, so callers always go through this
	// instance.
	public static final FfiConverterSequenceTypeJoinRequestInfo INSTANCE = new FfiConverterSequenceTypeJoinRequestInfo();

	@Override
	public long allocationSize(List<? extends JoinRequestInfo> value) {
		// Capacity is the list size when value is a collection. Example: two entries, each with
		// device "ab" and name "c", cost (2*3+4)+(1*3+4)=17 apiece, so the result is 17+17+4=38.
		ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
		for (JoinRequestInfo joinRequestInfo : value) {
			sizes.add(new ULong(FfiConverterTypeJoinRequestInfo.INSTANCE.allocationSize(joinRequestInfo)));
		}
		// 4 bytes for the element count
		return ULong.sum(sizes) + 4;
	}

	@Override
	public List<JoinRequestInfo> lift(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public List<JoinRequestInfo> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public List<JoinRequestInfo> read(ByteBuffer buf) {
		int len = buf.getInt();
		ArrayList items = new ArrayList(len);
		int i = 0;
		// The count read from the buffer drives the loop, so elements are consumed in the order
		// write emitted them. A count of zero yields an empty list.
		while (i < len) {
			i++;
			items.add(FfiConverterTypeJoinRequestInfo.INSTANCE.read(buf));
		}
		return items;
	}

	@Override
	public void write(List<? extends JoinRequestInfo> value, ByteBuffer buf) {
		buf.putInt(value.size());
		Iterator<? extends JoinRequestInfo> it = value.iterator();
		while (it.hasNext()) {
			FfiConverterTypeJoinRequestInfo.INSTANCE.write(it.next(), buf);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends JoinRequestInfo> value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends JoinRequestInfo> value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterSequenceTypeJoinRequestInfo() {
	}
}

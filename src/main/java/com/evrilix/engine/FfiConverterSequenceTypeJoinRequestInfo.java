package com.evrilix.engine;

import unnamed.CollectionsUtil;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "UNCHECKED_CAST", "UNCHECKED_CAST"})
public final class FfiConverterSequenceTypeJoinRequestInfo implements FfiConverterRustBuffer<List<? extends JoinRequestInfo>> {
	public static final int $stable = 0;
	public static final FfiConverterSequenceTypeJoinRequestInfo INSTANCE = new FfiConverterSequenceTypeJoinRequestInfo();

	@Override
	public long allocationSize(List<? extends JoinRequestInfo> value) {
		ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(value));
		for (JoinRequestInfo joinRequestInfo : value) {
			arrayList.add(new ULong(FfiConverterTypeJoinRequestInfo.INSTANCE.allocationSize(joinRequestInfo)));
		}
		// 4 bytes for the element count
		return ULong.sum(arrayList) + 4;
	}

	@Override
	public List<JoinRequestInfo> lift(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.lift(byValue);
	}

	@Override
	public List<JoinRequestInfo> liftFromRustBuffer(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
	}

	@Override
	public List<JoinRequestInfo> read(ByteBuffer byteBuffer) {
		// A negative count makes the ArrayList constructor throw IllegalArgumentException; an
		// empty list is just the count 0.
		int i = byteBuffer.getInt();
		ArrayList arrayList = new ArrayList(i);
		int i2 = 0;
		while (i2 < i) {
			i2++;
			arrayList.add(FfiConverterTypeJoinRequestInfo.INSTANCE.read(byteBuffer));
		}
		return arrayList;
	}

	@Override
	public void write(List<? extends JoinRequestInfo> list, ByteBuffer byteBuffer) {
		// The count goes first so read can presize its list before decoding any element.
		byteBuffer.putInt(list.size());
		Iterator<? extends JoinRequestInfo> it = list.iterator();
		while (it.hasNext()) {
			FfiConverterTypeJoinRequestInfo.INSTANCE.write(it.next(), byteBuffer);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends JoinRequestInfo> list) {
		return FfiConverterRustBuffer.super.lower(list);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends JoinRequestInfo> list) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
	}

	private FfiConverterSequenceTypeJoinRequestInfo() {
	}
}

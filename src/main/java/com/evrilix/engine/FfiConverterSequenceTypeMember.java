package com.evrilix.engine;

import unnamed.CollectionsUtil;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "UNCHECKED_CAST", "UNCHECKED_CAST"})
public final class FfiConverterSequenceTypeMember implements FfiConverterRustBuffer<List<? extends Member>> {
	public static final int $stable = 0;
	public static final FfiConverterSequenceTypeMember INSTANCE = new FfiConverterSequenceTypeMember();

	@Override
	public long allocationSize(List<? extends Member> value) {
		ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(value));
		for (Member member : value) {
			arrayList.add(new ULong(FfiConverterTypeMember.INSTANCE.allocationSize(member)));
		}
		// 4 bytes for the element count
		return ULong.sum(arrayList) + 4;
	}

	@Override
	public List<Member> lift(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.lift(byValue);
	}

	@Override
	public List<Member> liftFromRustBuffer(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
	}

	@Override
	public List<Member> read(ByteBuffer byteBuffer) {
		int i = byteBuffer.getInt();
		ArrayList arrayList = new ArrayList(i);
		int i2 = 0;
		while (i2 < i) {
			i2++;
			arrayList.add(FfiConverterTypeMember.INSTANCE.read(byteBuffer));
		}
		return arrayList;
	}

	@Override
	public void write(List<? extends Member> list, ByteBuffer byteBuffer) {
		// Written before the elements, matching the count that read takes first.
		byteBuffer.putInt(list.size());
		Iterator<? extends Member> it = list.iterator();
		while (it.hasNext()) {
			FfiConverterTypeMember.INSTANCE.write(it.next(), byteBuffer);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends Member> list) {
		return FfiConverterRustBuffer.super.lower(list);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends Member> list) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
	}

	private FfiConverterSequenceTypeMember() {
	}
}

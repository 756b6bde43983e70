package com.evrilix.engine;

import unnamed.CollectionsUtil;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "UNCHECKED_CAST", "UNCHECKED_CAST"})
public final class FfiConverterSequenceTypeNews implements FfiConverterRustBuffer<List<? extends News>> {
	public static final int $stable = 0;
	public static final FfiConverterSequenceTypeNews INSTANCE = new FfiConverterSequenceTypeNews();

	@Override
	public long allocationSize(List<? extends News> value) {
		ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(value));
		for (News news : value) {
			arrayList.add(new ULong(FfiConverterTypeNews.INSTANCE.allocationSize(news)));
		}
		// 4 bytes for the element count
		return ULong.sum(arrayList) + 4;
	}

	@Override
	public List<News> lift(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.lift(byValue);
	}

	@Override
	public List<News> liftFromRustBuffer(RustBuffer.ByValue byValue) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
	}

	@Override
	public List<News> read(ByteBuffer byteBuffer) {
		// A negative count throws from the ArrayList constructor; zero yields an empty list
		// without touching further bytes.
		int i = byteBuffer.getInt();
		ArrayList arrayList = new ArrayList(i);
		int i2 = 0;
		while (i2 < i) {
			i2++;
			arrayList.add(FfiConverterTypeNews.INSTANCE.read(byteBuffer));
		}
		return arrayList;
	}

	@Override
	public void write(List<? extends News> list, ByteBuffer byteBuffer) {
		// Must precede the items, because read takes the count first to know how many to decode.
		byteBuffer.putInt(list.size());
		for (News news : list) {
			FfiConverterTypeNews.INSTANCE.write(news, byteBuffer);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends News> list) {
		return FfiConverterRustBuffer.super.lower(list);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends News> list) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
	}

	private FfiConverterSequenceTypeNews() {
	}
}

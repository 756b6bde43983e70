/*
 * Serializes lists of News using a 4-byte count, then each element written or read by
 * FfiConverterTypeNews in list order. lift and lower delegate to the FfiConverterRustBuffer
 * defaults; the casts only narrow the returned list type.
 */
package com.evrilix.engine;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ULong;

@SuppressWarnings({"unused", "unchecked"})
public final class FfiConverterSequenceTypeNews implements FfiConverterRustBuffer<List<? extends News>> {
	public static final int $stable = 0;
	public static final FfiConverterSequenceTypeNews INSTANCE = new FfiConverterSequenceTypeNews();

	@Override
	public long allocationSize(List<? extends News> value) {
		// Sizes are summed element by element rather than multiplied out, because each News can
		// encode to a different length.
		ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
		for (News news : value) {
			sizes.add(new ULong(FfiConverterTypeNews.INSTANCE.allocationSize(news)));
		}
		// 4 bytes for the element count
		return ULong.sum(sizes) + 4;
	}

	@Override
	public List<News> lift(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.lift(rbuf);
	}

	@Override
	public List<News> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	@Override
	public List<News> read(ByteBuffer buf) {
		// The buffer must be positioned exactly at a count written by write. Otherwise the
		// elements are decoded from misaligned bytes.
		int len = buf.getInt();
		ArrayList items = new ArrayList(len);
		int i = 0;
		while (i < len) {
			i++;
			items.add(FfiConverterTypeNews.INSTANCE.read(buf));
		}
		return items;
	}

	@Override
	public void write(List<? extends News> value, ByteBuffer buf) {
		buf.putInt(value.size());
		for (News news : value) {
			FfiConverterTypeNews.INSTANCE.write(news, buf);
		}
	}

	@Override
	public RustBuffer.ByValue lower(List<? extends News> value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends News> value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterSequenceTypeNews() {
	}
}

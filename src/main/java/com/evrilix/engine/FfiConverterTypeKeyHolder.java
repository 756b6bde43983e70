/*
 * Passes KeyHolder objects as 64-bit handles. lower sends a KeyHolderImpl as a cloned handle and
 * registers any other implementation in the static handle map. lift reverses this based on the
 * handle's low bit, and read and write carry the handle as 8 bytes.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

@SuppressWarnings({"unused"})
public final class FfiConverterTypeKeyHolder implements FfiConverter<KeyHolder, Long> {
	public static final int $stable = 0;
	public static final FfiConverterTypeKeyHolder INSTANCE = new FfiConverterTypeKeyHolder();
	// The map is static, so every lift and lower call shares one map of locally implemented
	// holders.
	private static final UniffiHandleMap<KeyHolder> handleMap = new UniffiHandleMap<>();

	public final UniffiHandleMap<KeyHolder> getHandleMap() {
		return handleMap;
	}

	private FfiConverterTypeKeyHolder() {
	}

	public KeyHolder lift(long value) {
		// A clear low bit marks a Rust-side object; otherwise the handle refers to the local handle map
		if ((1 & value) == 0) {
			return new KeyHolderImpl(UniffiWithHandle.INSTANCE, value);
		}
		// A set low bit means the value is treated as a key into handleMap, and the object is
		// obtained by removing it from the map.
		return handleMap.remove(value);
	}

	@Override
	public KeyHolder lift(Long value) {
		return lift(value.longValue());
	}

	public KeyHolder liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	public Long lower(KeyHolder value) {
		// A KeyHolderImpl is sent as the result of uniffiCloneHandle without touching the map. Any
		// other implementation is inserted into the map, and the returned key is sent instead.
		return value instanceof KeyHolderImpl ? Long.valueOf(((KeyHolderImpl) value).uniffiCloneHandle()) : Long.valueOf(handleMap.insert(value));
	}

	public KeyHolder read(ByteBuffer buf) {
		return lift(buf.getLong());
	}

	public void write(KeyHolder value, ByteBuffer buf) {
		buf.putLong(lower(value).longValue());
	}

	public long allocationSize(KeyHolder value) {
		return 8L;
	}

	@Override
	public RustBuffer.ByValue lowerIntoRustBuffer(KeyHolder keyHolder) {
		return FfiConverter.super.lowerIntoRustBuffer(keyHolder);
	}
}

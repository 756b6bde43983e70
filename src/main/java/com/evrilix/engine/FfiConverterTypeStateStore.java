/*
 * Passes StateStore implementations across the boundary as 64-bit handles. It covers
 * StateStoreImpl objects, which already wrap a handle, and any other implementation, which is kept
 * in the shared static handleMap. lower takes the handle from a StateStoreImpl or inserts any
 * other implementation into handleMap and uses the handle the map returns. lift reverses this by
 * testing the handle's low bit. read and write move the handle as 8 bytes, and the Object
 * overloads cast and forward to the typed methods.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStateStore implements FfiConverter {
    public static final int $stable = 0;
    public static final FfiConverterTypeStateStore INSTANCE = new FfiConverterTypeStateStore();
    /**
     * The map is static, so every caller of INSTANCE and getHandleMap shares this one map.
     */
    private static final UniffiHandleMap<StateStore> handleMap = new UniffiHandleMap<>();

    private FfiConverterTypeStateStore() {
    }

    @Override
    public long allocationSize(Object value) {
        return allocationSize((StateStore) value);
    }

    public final UniffiHandleMap<StateStore> getHandleMap() {
        return handleMap;
    }

    public Long lower(StateStore value) {
        value.getClass();
        if (value instanceof StateStoreImpl) {
            return ((StateStoreImpl) value).uniffiCloneHandle();
        }
        // An implementation that is not a StateStoreImpl is stored in the map, and the handle
        // returned by insert is what gets passed on; lift later gets the object back through that
        // handle.
        return handleMap.insert(value);
    }

    public long allocationSize(StateStore value) {
        value.getClass();
        return 8;
    }

    @Override
    public StateStore liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return (StateStore) FfiConverter.super.liftFromRustBuffer(buffer);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer((StateStore) value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(StateStore value) {
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    public StateStore lift(long value) {
        // Handles with the low bit set refer to Kotlin-side implementations kept in handleMap
        if ((1L & value) != 0L) {
            // The object comes from handleMap.remove, not from a plain lookup.
            return handleMap.remove(value);
        }
        // Otherwise the handle belongs to a StateStoreImpl, and a new wrapper object is built
        // around it.
        return new StateStoreImpl(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public StateStore read(ByteBuffer buf) {
        buf.getClass();
        return lift(buf.getLong());
    }

    public void write(StateStore value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        buf.putLong(lower(value).longValue());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write((StateStore) value, buf);
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public Object lower(Object value) {
        return lower((StateStore) value);
    }
}

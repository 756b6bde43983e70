/*
 * Maps the handles given to native code back to their Java objects. The map is concurrent, so
 * lookups and inserts from any thread need no lock. Handles come from an atomic counter, so two
 * inserts never receive the same number.
 */
package com.evrilix.engine;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Java objects handed to the native side, by odd handle (1, 3, 5, ...). */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(Deaddrop_ffiKt.UNIFFI_HANDLEMAP_INITIAL);

    public long insert(T obj) {
        // getAndAdd returns the old value, so the first insert gets the initial value and each
        // later insert gets the previous one plus the delta.
        long handle = counter.getAndAdd(Deaddrop_ffiKt.UNIFFI_HANDLEMAP_DELTA);
        map.put(handle, obj);
        return handle;
    }

    public T get(long handle) {
        T obj = map.get(handle);
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    public T remove(long handle) {
        T obj = map.remove(handle);
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }

    /**
     * Stores the same object under a new handle, so each handle must be removed separately; a
     * missing handle here throws InternalException instead of IllegalStateException.
     */
    public long clone(long handle) throws InternalException {
        T obj = map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.clone: Invalid handle");
        }
        return insert(obj);
    }
}

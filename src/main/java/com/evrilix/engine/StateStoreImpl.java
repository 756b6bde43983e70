/*
 * Wraps a native state store that is reached through a long handle. save clones the handle and
 * passes the clone to the native method. The object's own handle is freed once, either by destroy
 * or close, or by the cleaner after the object becomes unreachable. Every native call reports
 * through the shared status buffer, which check inspects.
 */
package com.evrilix.engine;

import com.sun.jna.Pointer;

import java.util.concurrent.atomic.AtomicBoolean;

/** A StateStore that lives on the native side, reached through its handle. */
public class StateStoreImpl implements Disposable, AutoCloseable, StateStore {
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;
    private final AtomicBoolean wasDestroyed = new AtomicBoolean();

    public StateStoreImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The clean action holds only the handle and never this object, which is what allows the
        // object to be collected and the native free to run.
        this.cleanable = UniffiLib.INSTANCE.getCleaner().register(this, new UniffiCleanAction(handle));
    }

    /**
     * A handle of 0 marks an object with no native side; uniffiCloneHandle rejects it, and destroy
     * has nothing to clean.
     */
    public StateStoreImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    static final class UniffiCleanAction implements Runnable {
        private final long handle;

        UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            Pointer status = UniffiRustCallStatusBuffer.INSTANCE.get();
            UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_free_statestore(handle, status);
            check(status);
        }
    }

    /**
     * Any status byte other than success is turned into the error handler's exception, built from
     * the failure taken out of the status.
     */
    static void check(Pointer status) {
        if (status.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
            Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, UniffiRustCallStatusBuffer.INSTANCE.takeFailure(status));
        }
    }

    /**
     * Returns a fresh native handle to the same store and leaves this object's own handle
     * unchanged.
     */
    public final long uniffiCloneHandle() {
        if (handle == 0L) {
            throw new IllegalStateException("uniffiCloneHandle() called on NoHandle object");
        }
        Pointer status = UniffiRustCallStatusBuffer.INSTANCE.get();
        long clone = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_clone_statestore(handle, status);
        check(status);
        return clone;
    }

    @Override
    public void save(byte[] state) {
        long clone = uniffiCloneHandle();
        Pointer status = UniffiRustCallStatusBuffer.INSTANCE.get();
        UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_statestore_save(clone, FfiConverterByteArray.INSTANCE.lower(state), status);
        check(status);
    }

    @Override
    public void destroy() {
        // compareAndSet lets only the first destroy or close call through, so the native free runs
        // at most once, even across threads.
        if (wasDestroyed.compareAndSet(false, true) && cleanable != null) {
            cleanable.clean();
        }
    }

    @Override
    public void close() {
        destroy();
    }
}

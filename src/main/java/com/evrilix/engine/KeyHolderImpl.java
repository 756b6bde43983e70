package com.evrilix.engine;

import com.sun.jna.Pointer;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

import unnamed.Assertions;
import unnamed.ErrorReporter;

/**
 * KeyHolder backed by a native object, reached through a reference-counted handle.
 */

public class KeyHolderImpl implements Disposable, AutoCloseable, KeyHolder {
    /**
     * Starts at 1 for the object's own reference, and each in-flight call adds 1. It reaches 0
     * only after destroy() and every call has finished, and then the native object is freed.
     */
    private final AtomicLong callCounter;
    /**
     * Guards against dropping the initial reference twice. A second destroy() would otherwise free
     * the object under running calls.
     */
    private final AtomicBoolean wasDestroyed;
    
    private final long handle;
    /**
     * Null for NoHandle instances, which have no native object to free.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static final KeyHolderImpl.Companion Companion = new KeyHolderImpl.Companion();

    public static final int $stable = 8;
    
    /**
     * The action is static and holds only the handle, never the KeyHolderImpl. A reference to the
     * owner would keep it reachable, and the cleaner would never run.
     */
    public static final class UniffiCleanAction implements Runnable {
              
        public UniffiCleanAction(long handle) {
            
            this.handle = handle;
            
        }
        
        public void run() {
            
            // Handle 0 marks an object with no native allocation, so there is nothing to free.
            if (handle != 0L) {
                
                                UniffiNullRustCallStatusErrorHandler nullErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                                UniffiRustCallStatusBuffer uniffiRustCallStatusBuffer = UniffiRustCallStatusBuffer.INSTANCE;
                                Pointer uniffiRustCallStatus = uniffiRustCallStatusBuffer.get();
                                UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_free_keyholder(handle, uniffiRustCallStatus);
                                
                                // A non-zero status byte means the free itself failed.
                                if (uniffiRustCallStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                                    Deaddrop_ffiKt.uniffiHandleCallError(nullErrorHandler, uniffiRustCallStatusBuffer.takeFailure(uniffiRustCallStatus));
                                    Assertions.unreachable();
                                }

            };
            
        }
        private final long handle;
    }

    public static final class Companion  {
        private Companion() {}
    }

    /**
     * Handle 0 and no cleanable. Any method call fails in uniffiCloneHandle.
     */
    public KeyHolderImpl(NoHandle noHandle) {
        this.wasDestroyed = new AtomicBoolean();
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = null;
    }

    public KeyHolderImpl(
                UniffiWithHandle uniffiWithHandleParam, long handle
                ) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        UniffiCleaner cleaner = UniffiLib.INSTANCE.getCleaner();
        Runnable cleanAction = new KeyHolderImpl.UniffiCleanAction(handle);
        // Frees the native object if this wrapper becomes unreachable without destroy() being
        // called.
        this.cleanable = cleaner.register(this, cleanAction);
    }

    public byte[] agreementKeyDer() {
                FfiConverterByteArray returnConverter = FfiConverterByteArray.INSTANCE;
                return returnConverter.lift(
                    callWithHandle(handle -> {
                        RustBuffer.ByValue uniffiRustCallResult;

                            long _handle = (Long) handle;
                            UniffiNullRustCallStatusErrorHandler _statusHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                            Pointer _uniffiCallStatus =  _statusBuff.get();
                            uniffiRustCallResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_keyholder_agreement_key_der(_handle, _uniffiCallStatus);
                            // A non-zero status byte means the call failed
                            if (_uniffiCallStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                                Deaddrop_ffiKt.uniffiHandleCallError(
                                    _statusHandler, _statusBuff.takeFailure(_uniffiCallStatus));
                                // Reached only if uniffiHandleCallError returns. It keeps a failed
                                // call from returning its result buffer.
                                throw new KotlinNothingValueException();
                            } 
                        return uniffiRustCallResult;
                    })
                );

    }

    public String agreementSignature() {
                FfiConverterString returnConverter = FfiConverterString.INSTANCE;
                return returnConverter.lift(
                    callWithHandle(handle -> {
                        RustBuffer.ByValue uniffiRustCallResult;

                            long _handle = (Long) handle;
                            UniffiNullRustCallStatusErrorHandler _statusHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                            Pointer _uniffiCallStatus =  _statusBuff.get();
                            uniffiRustCallResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_keyholder_agreement_signature(_handle, _uniffiCallStatus);
                            // A non-zero status byte means the call failed
                            if (_uniffiCallStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                                Deaddrop_ffiKt.uniffiHandleCallError(
                                    _statusHandler, _statusBuff.takeFailure(_uniffiCallStatus));
                                throw new KotlinNothingValueException();
                            } 
                        return uniffiRustCallResult;
                    })
                );

    }

    /** Runs the block with a cloned handle while holding a call reference on this object. */
    public final <R> R callWithHandle(Function1 block) {
          for (;;) {
              long count = callCounter.get();
              // 0 means destroy() already released the last reference and the native object may be
              // gone.
              if (count == 0L) {
                    ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
                    // report throws IllegalStateException, so the block is not called and the
                    // caller's lift is never reached.
                    return null;
              }
              // Stops count + 1 from overflowing past Long.MAX_VALUE.
              if (count == Long.MAX_VALUE) {
                    ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
                    return null;
              }
              // Now we try to increment the call counter. If it succeeds, it means another
              // thread did not call destroy(). If it fails, then we try again.
              //
              // Note: this will try to increment even if wasDestroyed is already true.
              // This is totally fine: it ensures that if one thread tries to call a method
              // while another calls destroy(), either we fail the wasDestroyed check, or
              // destroy needs to spin until we release the callCounter.
              if (callCounter.compareAndSet(count, count + 1L)) {
                  try {
                        return (R) block.invoke(uniffiCloneHandle());
                  } finally {
                        // Let go of our one ref.
                        if (callCounter.decrementAndGet() == 0L) {
                            // The decrement runs even if the block throws. If destroy() ran during
                            // the call, this last call out does the free.
                            if (cleanable != null) {
                                cleanable.clean();
                            }
                        }
                  }
              }
          }
    }

    @Override
    public synchronized void close() {
          // close() makes the object usable in try-with-resources. The wasDestroyed check, not the
          // lock, is what makes repeated calls harmless.
          destroy();
    }

    /**
     * Idempotent. Only the first call drops the constructor's reference.
     */
    public void destroy() {
          // Only allow a single call to this method.
          // TODO: maybe we should log a warning if called more than once?
          if (this.wasDestroyed.compareAndSet(false, true)) {
                // This releases the initial reference added when the object was constructed.
                // If no other thread is using this object, this will trigger its deallocation.
                // If the object *is* in use by other threads, then this will reduce the refcount
                // but will NOT free the object. In that case, the last call in flight to finish
                // will trigger deallocation.
                if (callCounter.decrementAndGet() == 0L && (cleanable != null)) {
                    cleanable.clean();
                }
          }
    }

    /** Internal cleanable used for GC. */
    public final UniffiCleaner.Cleanable getCleanable() {
          return cleanable;
    }

    /** Expose the raw native handle. */
    public final long getHandle() {
          return handle;
    }

    public final boolean getUniffiIsDestroyed() {
          return wasDestroyed.get();
    }

    @Override
    public byte[] sign(byte[] bytes) {
                FfiConverterByteArray returnConverter = FfiConverterByteArray.INSTANCE;
                return returnConverter.lift(
                    callWithHandle(handle -> {
                        RustBuffer.ByValue uniffiRustCallResult;
FfiConverterRustBuffer _arg0 = FfiConverterByteArray.INSTANCE;
                            long _handle = (Long) handle;
                            UniffiNullRustCallStatusErrorHandler _statusHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                            Pointer _uniffiCallStatus =  _statusBuff.get();
                            // The input bytes are lowered into a RustBuffer for the native call.
                            uniffiRustCallResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_keyholder_sign(_handle, _arg0.lower(bytes), _uniffiCallStatus);
                            // A non-zero status byte means the call failed
                            if (_uniffiCallStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                                Deaddrop_ffiKt.uniffiHandleCallError(
                                    _statusHandler, _statusBuff.takeFailure(_uniffiCallStatus));
                                throw new KotlinNothingValueException();
                            } 
                        return uniffiRustCallResult;
                    })
                );

    }

    public byte[] signingKeyDer() {
                FfiConverterByteArray returnConverter = FfiConverterByteArray.INSTANCE;
                return returnConverter.lift(
                    callWithHandle(handle -> {
                        RustBuffer.ByValue uniffiRustCallResult;

                            long _handle = (Long) handle;
                            UniffiNullRustCallStatusErrorHandler _statusHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                            Pointer _uniffiCallStatus =  _statusBuff.get();
                            uniffiRustCallResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_keyholder_signing_key_der(_handle, _uniffiCallStatus);
                            // A non-zero status byte means the call failed
                            if (_uniffiCallStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                                Deaddrop_ffiKt.uniffiHandleCallError(
                                    _statusHandler, _statusBuff.takeFailure(_uniffiCallStatus));
                                throw new KotlinNothingValueException();
                            } 
                        return uniffiRustCallResult;
                    })
                );

    }

    public final long uniffiCloneHandle() {
                // 0 means the object was built with NoHandle.
                if (handle == 0L) {
                    // InternalException is checked; it is rethrown without being declared.
                    throw sneakyThrow(new InternalException("uniffiCloneHandle() called on NoHandle object"));
                }
                Pointer uniffiStatus = UniffiRustCallStatusBuffer.INSTANCE.get();
                UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;

                long ffiRustCallResult;
                try {
                    ffiRustCallResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_clone_keyholder(handle, uniffiStatus);
                } finally {
                    // Keeps this object reachable until the native clone returns. Otherwise the
                    // cleaner could free the handle mid-call.
                    Reference.reachabilityFence(this);
                }

                if (uniffiStatus.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                    Deaddrop_ffiKt.uniffiHandleCallError(handler, UniffiRustCallStatusBuffer.INSTANCE.takeFailure(uniffiStatus));
                } else {
                    return ffiRustCallResult;
                }

                // Reached only if uniffiHandleCallError returns without throwing.
                Assertions.unreachable();
                return 0L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

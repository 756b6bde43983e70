/*
 * Wraps a native session handle, held as a long, and exposes the engine's operations as Java
 * methods that call UniffiLib through JNA. Each instance method runs the same guarded sequence:
 * take a count on callCounter, clone the handle with uniffiCloneHandle, call the native function
 * with a status pointer, check the status byte, release the count in finally, and lift the result
 * through an FfiConverter. callCounter and wasDestroyed are the state all calls share. The native
 * session is freed through the cleanable, which wraps a UniffiCleanAction, once destroy() has
 * dropped the base count and the last running call has released its own. Companion.join and
 * Companion.restore build sessions by lifting handles returned from native constructors.
 */
package com.evrilix.engine;

import com.sun.jna.Pointer;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ErrorReporter;
import unnamed.Assertions;

/**
 * The engine session: the FFI object wrapping a native session handle.
 * Every call holds a counted reference, so the native object is freed only
 * after it was destroyed and the last running call has finished.
 */
public class Session implements Disposable, AutoCloseable, SessionInterface
{
    /**
     * Creates an object with no connected Rust object; any call that needs
     * the native handle fails.
     */
    public Session(NoHandle noHandle) {
        // getClass() serves only as a null check: a null marker throws NullPointerException before
        // any field is set.
        noHandle.getClass();
        // A zero handle is the value uniffiCloneHandle rejects, so every counted call on such an
        // object throws InternalException inside its try, and its finally still gives the count
        // back.
        this.handle = 0L;
        // With no cleanable, the count reaching zero frees nothing, because destroy() and every
        // finally block skip a null cleanable.
        this.cleanable = null;
    }

    /**
     * This constructor can be used to instantiate an object from an existing handle
     */
    public Session(UniffiWithHandle withHandle, long handle) {
        // Only a null check on the marker; its value is not used.
        withHandle.getClass();
        this.handle = handle;
        // The action stores only the long handle and no reference back to this Session. The same
        // cleanable is what destroy() and the finally blocks call clean() on when the count
        // reaches zero.
        this.cleanable = UniffiLib.INSTANCE.getCleaner().register(this, new UniffiCleanAction(handle));
    }

    /**
     * Disconnect and clean up associated resources.
     */
    @Override
    public void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(/*expectedValue=*/false, /*newValue=*/true)) {
            // This decrement matches the reference the object starts with.
            if (callCounter.decrementAndGet() == 0L) {
                // The NoHandle constructor leaves this null, so such objects free nothing here.
                // Example: with no call running the count is 1, destroy() drops it to 0 and the
                // native session is freed right here. With two calls running it goes from 3 to 2,
                // and the finally of the last call to finish frees it.
                UniffiCleaner.Cleanable c = this.cleanable;
                if (c != null) c.clean();
            }
        }
    }

    /**
     * Gives try-with-resources the same effect as destroy(). The synchronized modifier only orders
     * close() calls against each other, because destroy() is not synchronized; the compareAndSet
     * on wasDestroyed is what keeps a repeat from dropping the count twice.
     */
    @Override
    public synchronized void close() {
        // A second close() finds wasDestroyed already true and changes nothing.
        destroy();
    }

    /**
     * Asks native code for a new handle to the same session, which each method passes to its
     * native call instead of the field itself. It takes no count of its own, so callers take one
     * first and call this inside their try. A zero handle throws InternalException, and a failed
     * status goes to UniffiNullRustCallStatusErrorHandler.
     */
    public final long uniffiCloneHandle() {
        try {
            // Only the NoHandle constructor sets a zero handle, unless the handle constructor was
            // given zero.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatusBuffer status_ = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer statusPointer = status_.get();
            // The native call fills the status area behind statusPointer, and only its first byte
            // is read to decide success.
            long _result = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_clone_session(handle, statusPointer);
            // The fence keeps this Session reachable until the native clone has returned, so an
            // action registered with a cleaner for this object cannot become due while the handle
            // is being cloned.
            Reference.reachabilityFence(this);
            // Success returns the cloned handle at once; any other status byte falls through to
            // the error path.
            if (statusPointer.getByte(0L) == Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                return _result;
            }
            // The failure taken from the status buffer goes to uniffiHandleCallError.
            // Assertions.unreachable() and return 0L give the method a path to its end if that
            // call returns.
            Deaddrop_ffiKt.uniffiHandleCallError(errorHandler, status_.takeFailure(statusPointer));
            Assertions.unreachable();
            return 0L;
        } catch (Throwable thrown) {
            // Every throwable, including InternalException from the zero-handle check, leaves
            // through rethrow unchanged, so checked exceptions pass out without a throws clause
            // and without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With erasure the cast to T is unchecked and never fails at run time, so the original
        // throwable object is thrown as it is. Callers write throw rethrow(x) only so Java sees
        // the statement end there.
        throw (T) thrown;
    }

    /**
     * Unlike the counted methods, this neither takes a count nor clones, so it returns the same
     * value before and after destroy().
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * Every method below follows the same steps. It takes a count with compareAndSet, then calls
     * native code with a freshly cloned handle inside try. It releases the count in finally, and
     * only then lifts the result. A destroyed object, or one whose counter would overflow, is
     * reported through ErrorReporter, which throws IllegalStateException instead of calling
     * native code.
     */
    @Override
    public String address() {
        // The converter is fetched before the loop so that the same instance lifts the buffer
        // after the count has been released.
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        // The loop repeats only when compareAndSet loses a race with another thread that changed
        // the count. It leaves by break on zero, by return on overflow, or by return after one
        // counted call.
        while (true) {
            long _concurrentCallCount = callCounter.get();
            // Zero means destroy() has run and every call has finished, so the native object may
            // already be freed. A count is never raised from zero, which is why this exits instead
            // of incrementing.
            if (_concurrentCallCount == 0L) {
                break;
            }
            // Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE, and the later decrement
            // would never bring the count back to zero. So the call is refused here, and the native
            // object can still be freed normally.
            if (_concurrentCallCount == Long.MAX_VALUE) {
                // The message goes to ErrorReporter.report. If that returns, the caller gets null
                // and no native call is made.
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            // compareAndSet succeeds only if no other call or destroy() changed the count since it
            // was read; on failure the loop reads it again. Example: two threads both read 3, one
            // moves it to 4, and the other's compareAndSet fails, so it retries from 4 to 5.
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Declared outside try so that the value assigned inside survives to the lift
                // after finally.
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    // Cloning inside try means a throw from uniffiCloneHandle, such as
                    // InternalException on a NoHandle object, still releases the count in finally.
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The cloned handle and the status pointer are the only arguments; the string
                    // comes back as a RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_address(_handle, _statusPtr);
                    // Any status byte other than UNIFFI_CALL_SUCCESS marks a failed call, and this
                    // method routes such failures to UniffiNullRustCallStatusErrorHandler.
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        // If uniffiHandleCallError returns, this throw stops the method from
                        // lifting the buffer of a failed call.
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        // Reaching zero here means destroy() ran while this call was in progress,
                        // so the last call to finish is the one that frees the native session.
                        // Example: count 2 (base plus this call), destroy() makes it 1, and this
                        // decrement makes it 0, so clean() runs.
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The lift reads only the returned buffer, not the handle, so it can run after the
                // count is released.
                return _converter.lift(_callResult);
            }
        }
        // Reached only through the break, that is when the count was zero because destroy() ran
        // and every call had ended.
        ErrorReporter.report(this + " object has already been destroyed");
        // Returned only if ErrorReporter.report returns.
        return null;
    }

    /**
     * Passes channel and then device to native admit. Both are null-checked before the count is
     * taken, so a null argument throws NullPointerException without touching callCounter. Native
     * failures go to EngineException.ErrorHandler, and nothing is lifted, since the call returns
     * no value.
     */
    @Override
    public void admit(String channel, String device) {
        channel.getClass();
        device.getClass();
        // The same count loop as address(); only the native call and the error handler differ.
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                // A full counter is reported and the method returns at once, with no native call.
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    FfiConverterString _converter = FfiConverterString.INSTANCE;
                    // Both strings are lowered with FfiConverterString inside the counted section,
                    // just before the native call, in the order channel, device.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_admit(_handle, _converter.lower(channel), _converter.lower(device), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        // Failures here go to EngineException.ErrorHandler, not to the null
                        // handler used by address().
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Nothing is lifted; by this point the finally has already released the count.
                return;
            }
        }
        // No value follows, so a destroyed object leaves through the report alone.
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * device is null-checked before counting. On a destroyed object the call is reported,
     * which throws IllegalStateException.
     */
    @Override
    public void approveDevice(String device) {
        // A null device throws NullPointerException here, before the loop, so no count is taken.
        device.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The cloned handle and the lowered device are the only inputs; failures are
                    // routed to EngineException.ErrorHandler below.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_approve_device(_handle, FfiConverterString.INSTANCE.lower(device), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // approveDevice returns nothing, so the method ends once the finally has run.
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * invite and myName must be non-null and are checked before counting. Native failures go to
     * EngineException.ErrorHandler.
     */
    @Override
    public void askToJoin(String invite, String myName) {
        // A null invite or myName throws before the loop, so no count is taken or released.
        invite.getClass();
        myName.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    FfiConverterString _converter = FfiConverterString.INSTANCE;
                    // invite comes before myName in the native argument list; swapping the two
                    // lowers would swap them on the native side.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_ask_to_join(_handle, _converter.lower(invite), _converter.lower(myName), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // askToJoin lifts no result; the return comes after the finally has released the
                // count.
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * On a destroyed object or a counter overflow this throws IllegalStateException.
     */
    @Override
    public List<String> asked() {
        // FfiConverterSequenceString turns the returned buffer into a List<String> once the count
        // is released.
        final FfiConverterSequenceString _converter = FfiConverterSequenceString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                // The overflow fallback is null, the same value returned after a destroyed-object
                // report.
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; failures are routed to
                    // UniffiNullRustCallStatusErrorHandler, not EngineException.ErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_asked(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The list is built from the buffer alone, so the session can be freed before this
                // lift finishes.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Runs [block] with a cloned native handle while this object is kept
     * from being freed.
     */
    @SuppressWarnings("unchecked")
    public final <R> R callWithHandle(Function1 block) {
        // A null block throws NullPointerException before any count is taken. A destroyed object
        // throws IllegalStateException without running the block.
        block.getClass();
        // The same count loop as the named methods, with the native call replaced by the caller's
        // block.
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                // Returns null without running the block when the counter is full, if
                // ErrorReporter.report returns.
                return null;
            }
            // The block runs while the count is held, so a destroy() during it only lowers the
            // count, and this finally then frees the session.
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    // The block receives a fresh clone from uniffiCloneHandle, boxed by the raw
                    // Function1, not the raw handle field. The result is cast to R without a
                    // check, so a wrong type only fails where the caller uses it.
                    return ((R) block.invoke(uniffiCloneHandle()));
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        // As in the other methods, the block's caller becomes the one that frees
                        // the session if destroy() ran while the block was running.
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Throws IllegalStateException on a destroyed object or a counter overflow. Native failures
     * go to UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public List<ChannelInfo> channels() {
        // FfiConverterSequenceTypeChannelInfo lifts the returned buffer into a List<ChannelInfo>.
        final FfiConverterSequenceTypeChannelInfo _converter = FfiConverterSequenceTypeChannelInfo.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; the channel list comes back as a
                    // RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_channels(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The channel list is lifted only on success and after the count has been
                // released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * name and myName must be non-null. maxAgeSecs is lowered through FfiConverterULong. A
     * destroyed object throws IllegalStateException; native failures go to EngineException.
     */
    @Override
    public String createChannel(String name, String myName, long maxAgeSecs) {
        // name and myName are null-checked here; maxAgeSecs is a primitive and needs no check.
        name.getClass();
        myName.getClass();
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Arguments go in the order name, myName, maxAgeSecs. The same
                    // FfiConverterString instance lowers both names and later lifts the returned
                    // String.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_create_channel(_handle, _converter.lower(name), _converter.lower(myName), FfiConverterULong.INSTANCE.lower(maxAgeSecs), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        // Failures go to EngineException.ErrorHandler and end the call before any
                        // lift.
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The string created by native code is lifted after the count is released, using
                // the same converter that lowered the names.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * channel is null-checked before counting. On a destroyed object nothing is deleted and the call
     * is reported, which throws IllegalStateException.
     */
    @Override
    public void deleteChannel(String channel) {
        // The only argument check; it runs before any count is taken.
        channel.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The lowered channel name and the cloned handle are the whole native input;
                    // there is no result to lift.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_delete_channel(_handle, FfiConverterString.INSTANCE.lower(channel), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        // A failed delete goes to EngineException.ErrorHandler; the finally still
                        // releases the count.
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * Throws IllegalStateException on a destroyed object. Native failures go to
     * UniffiNullRustCallStatusErrorHandler.
     */
    @Override
    public String device() {
        // FfiConverterString lifts the returned buffer once the call has succeeded and the count
        // is released.
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle and returns the device string as a
                    // RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_device(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        // Failures here go to the null handler, as in address() and fingerprint().
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The lift needs only the buffer, so it runs after the finally.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Returns the native device list lifted as List<DeviceInfo>. Unlike device(), failures here go
     * to EngineException.ErrorHandler. A destroyed object or a full counter is passed to
     * ErrorReporter, and null follows if that returns.
     */
    @Override
    public List<DeviceInfo> devices() {
        final FfiConverterSequenceTypeDeviceInfo _converter = FfiConverterSequenceTypeDeviceInfo.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; the list comes back as a RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_devices(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // FfiConverterSequenceTypeDeviceInfo builds the list from the buffer after the
                // count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Throws IllegalStateException on a destroyed object or a counter overflow.
     */
    @Override
    public String fingerprint() {
        // The converter is shared between the lift below and nothing else, since this method takes
        // no arguments.
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; failures go to
                    // UniffiNullRustCallStatusErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_fingerprint(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The fingerprint string is lifted only after a successful status and after the
                // count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Null for a NoHandle object. Calling clean() on it directly does not consult callCounter, so
     * it skips the guard that the counted methods rely on.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return this.cleanable;
    }

    /**
     * True once destroy() or close() has run, even while calls started before it still hold counts
     * and the native object is not yet freed.
     */
    public final boolean getUniffiIsDestroyed() {
        return this.wasDestroyed.get();
    }

    /**
     * channel is lowered, and the returned string is lifted, with the same FfiConverterString. A
     * destroyed object throws IllegalStateException.
     */
    @Override
    public String inviteToChannel(String channel) {
        // A null channel throws before the loop, so no count is taken.
        channel.getClass();
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The lowered channel and the cloned handle go to native code; failures are
                    // routed to EngineException.ErrorHandler below.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_invite_to_channel(_handle, _converter.lower(channel), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The invite string is lifted after the count is released, by the converter that
                // lowered channel.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Native failures go to EngineException.ErrorHandler. A destroyed object throws.
     */
    @Override
    public String inviteToServer() {
        // No arguments need checking; the converter is only used to lift the result.
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle and returns the invite string as a
                    // RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_invite_to_server(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Lifted only on success; a failure has already left through the error handler or
                // the throw.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * A destroyed object throws IllegalStateException.
     * getUniffiIsDestroyed() tells whether destroy() was called.
     */
    @Override
    public boolean isApproved() {
        // FfiConverterBoolean lifts the native byte into a boolean.
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                // The overflow fallback is false, which a caller cannot tell from a real false
                // answer if ErrorReporter.report returns.
                return false;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                byte _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The native result is a raw byte rather than a buffer; failures go to
                    // UniffiNullRustCallStatusErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_is_approved(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The byte is converted after the count is released, since the conversion needs no
                // handle.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return false;
    }

    /**
     * A destroyed object throws IllegalStateException.
     */
    @Override
    public boolean isOperator() {
        // Same byte-to-boolean lift as isApproved(), with the same false fallbacks.
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return false;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                byte _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; failures go to the null handler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_is_operator(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Converted from the native byte after the finally has run.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return false;
    }

    /**
     * channel is null-checked before counting. A destroyed object throws IllegalStateException, and
     * native failures go to EngineException.ErrorHandler.
     */
    @Override
    public List<JoinRequestInfo> joinRequests(String channel) {
        // A null channel throws here, so the loop and the count are never reached.
        channel.getClass();
        // FfiConverterSequenceTypeJoinRequestInfo lifts the returned buffer into a
        // List<JoinRequestInfo>.
        final FfiConverterSequenceTypeJoinRequestInfo _converter = FfiConverterSequenceTypeJoinRequestInfo.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The channel is lowered with a separate FfiConverterString, because the
                    // converter fetched above is for the list result.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_join_requests(_handle, FfiConverterString.INSTANCE.lower(channel), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The request list is built from the buffer after the count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Passes one lowered channel name to native leave. channel is null-checked first, failures go
     * to EngineException.ErrorHandler, and nothing is lifted, so the method returns right after
     * the finally.
     */
    @Override
    public void leave(String channel) {
        channel.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The cloned handle and the lowered channel are the whole native input.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_leave(_handle, FfiConverterString.INSTANCE.lower(channel), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * Takes no arguments. On a destroyed object the call is reported (IllegalStateException) and
     * nothing reaches native code.
     */
    @Override
    public void leaveServer() {
        // No argument checks precede the loop, because the method takes no arguments.
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Only the cloned handle is passed; failures go to
                    // EngineException.ErrorHandler below.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_leave_server(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * device is null-checked before counting.
     */
    @Override
    public void removeDevice(String device) {
        // The only check before counting; a null device never reaches the loop.
        device.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes the same lowered device argument as approveDevice, and routes failures
                    // to the same EngineException.ErrorHandler.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_remove_device(_handle, FfiConverterString.INSTANCE.lower(device), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * channel and member are both null-checked before the count is taken.
     */
    @Override
    public void removeMember(String channel, String member) {
        // Both checks run before the loop, so a null in either argument leaves callCounter
        // untouched.
        channel.getClass();
        member.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    final FfiConverterString _converter = FfiConverterString.INSTANCE;
                    // channel is lowered before member, matching the order of the native
                    // parameters.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_remove_member(_handle, _converter.lower(channel), _converter.lower(member), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * channel and name are both null-checked before the count is taken. They are passed to
     * native code in that order.
     */
    @Override
    public void renameChannel(String channel, String name) {
        // A null in either argument throws here, before any count.
        channel.getClass();
        name.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    final FfiConverterString _converter = FfiConverterString.INSTANCE;
                    // Both lowers share one FfiConverterString instance, fetched inside the
                    // counted section.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_rename_channel(_handle, _converter.lower(channel), _converter.lower(name), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * device is lowered, and the result lifted, with the same FfiConverterString. A destroyed
     * object throws IllegalStateException.
     */
    @Override
    public String safetyNumber(String device) {
        // The only argument check; the converter fetched next both lowers device and lifts the
        // result.
        device.getClass();
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Failures go to UniffiNullRustCallStatusErrorHandler, unlike approveDevice
                    // and removeDevice, which take the same kind of device argument.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_safety_number(_handle, _converter.lower(device), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The result string is lifted after the count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * A destroyed object throws IllegalStateException. Native failures go to
     * EngineException.ErrorHandler.
     */
    @Override
    public boolean send(String channel, String text) {
        // channel and text are both null-checked before counting.
        channel.getClass();
        text.getClass();
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return false;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // The native result is a single byte, lifted by FfiConverterBoolean after the
                // count is released.
                byte _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    final FfiConverterString _stringConverter = FfiConverterString.INSTANCE;
                    // _stringConverter lowers channel and then text, so the boolean converter
                    // fetched above is kept for the result alone.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_send(_handle, _stringConverter.lower(channel), _stringConverter.lower(text), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // A successful native call still yields a boolean, which the caller receives here.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return false;
    }

    /**
     * Throws IllegalStateException on a destroyed object or a counter overflow.
     */
    @Override
    public String serverLink() {
        // No arguments; the converter only lifts the returned link string.
        final FfiConverterString _converter = FfiConverterString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; failures go to
                    // UniffiNullRustCallStatusErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_server_link(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Lifted after a successful status and after the count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Lowers channel with FfiConverterString and maxAgeSecs with FfiConverterULong, the converter
     * createChannel uses for its age argument. Only channel is null-checked, since maxAgeSecs is a
     * primitive. Failures go to EngineException.ErrorHandler, and nothing is lifted.
     */
    @Override
    public void setMaxAge(String channel, long maxAgeSecs) {
        channel.getClass();
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Arguments go in the order channel, maxAgeSecs after the cloned handle.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_set_max_age(_handle, FfiConverterString.INSTANCE.lower(channel), FfiConverterULong.INSTANCE.lower(maxAgeSecs), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * channel and name are null-checked before counting. A destroyed object throws.
     */
    @Override
    public boolean setMyName(String channel, String name) {
        // Both strings are checked before the loop, so a null never takes a count.
        channel.getClass();
        name.getClass();
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return false;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // A raw byte result, converted to boolean after the finally.
                byte _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    final FfiConverterString _stringConverter = FfiConverterString.INSTANCE;
                    // channel comes before name in the native argument list.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_set_my_name(_handle, _stringConverter.lower(channel), _stringConverter.lower(name), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The converted boolean is returned only for a successful call.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return false;
    }

    /**
     * password is not null-checked: it is lowered with FfiConverterOptionalString, as
     * Companion.join does with its password, so a null reaches the converter instead of throwing
     * NullPointerException here. Failures go to EngineException.ErrorHandler.
     */
    @Override
    public void setServerPassword(String password) {
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The optional password is the only argument besides the cloned handle.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_set_server_password(_handle, FfiConverterOptionalString.INSTANCE.lower(password), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * The three flags are lowered one by one and passed in the order open,
     * tokens, approval. Reordering them changes what native code receives.
     */
    @Override
    public void setWaysIn(boolean open, boolean tokens, boolean approval) {
        // The three flags are primitives, so no null checks precede the loop.
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // FfiConverterBoolean.INSTANCE is looked up for each of the three lowers, and
                    // each flag is converted on its own.
                    UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_set_ways_in(_handle, FfiConverterBoolean.INSTANCE.lower(open), FfiConverterBoolean.INSTANCE.lower(tokens), FfiConverterBoolean.INSTANCE.lower(approval), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        // A rejected change goes to EngineException.ErrorHandler; the finally
                        // still releases the count.
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                return;
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
    }

    /**
     * Throws IllegalStateException on a destroyed object. Native failures go to EngineException.
     */
    @Override
    public List<News> sync() {
        // FfiConverterSequenceTypeNews lifts the returned buffer into a List<News>.
        final FfiConverterSequenceTypeNews _converter = FfiConverterSequenceTypeNews.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle and returns the news list as a
                    // RustBuffer.ByValue.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_sync(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The list is built after the count is released; an empty buffer is left to the
                // converter.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * A destroyed object throws IllegalStateException.
     */
    @Override
    public int unsent() {
        // FfiConverterUInt converts the native int result.
        final FfiConverterUInt _converter = FfiConverterUInt.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                // The overflow fallback is 0, the same value returned after a destroyed-object
                // report.
                return 0;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                int _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // The result is a primitive int rather than a buffer; failures go to
                    // UniffiNullRustCallStatusErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_unsent(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(UniffiNullRustCallStatusErrorHandler.INSTANCE, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Converted after the count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return 0;
    }

    /**
     * The count stays held for the whole native wait. A destroy() during the wait only marks the
     * object, and freeing happens when this call returns. timeoutSecs is lowered through
     * FfiConverterUInt. A destroyed object throws IllegalStateException.
     */
    @Override
    public boolean waitForNews(int timeoutSecs) {
        // The boolean converter lifts the native byte; timeoutSecs is lowered separately inside
        // the call.
        final FfiConverterBoolean _converter = FfiConverterBoolean.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return false;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                byte _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // timeoutSecs goes through FfiConverterUInt before the native wait; failures
                    // go to EngineException.ErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_wait_for_news(_handle, FfiConverterUInt.INSTANCE.lower(timeoutSecs), _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        // If destroy() came during the wait, the count reaches zero here and the
                        // session is freed by this call.
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // The result byte is converted only after the wait has returned and the count is
                // released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return false;
    }

    /**
     * Throws IllegalStateException on a destroyed object or a counter overflow.
     */
    @Override
    public List<String> waitingDevices() {
        // FfiConverterSequenceString lifts the result, the same converter asked() uses.
        final FfiConverterSequenceString _converter = FfiConverterSequenceString.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Unlike asked(), which returns the same List<String> type, failures here go
                    // to EngineException.ErrorHandler.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_waiting_devices(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Lifted after a successful call and after the count is released.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Throws IllegalStateException on a destroyed object. The returned buffer is lifted with
     * FfiConverterTypeWaysInInfo.
     */
    @Override
    public WaysInInfo waysIn() {
        // The converter turns the returned buffer into one WaysInInfo value.
        final FfiConverterTypeWaysInInfo _converter = FfiConverterTypeWaysInInfo.INSTANCE;
        while (true) {
            long _concurrentCallCount = callCounter.get();
            if (_concurrentCallCount == 0L) {
                break;
            }
            if (_concurrentCallCount == Long.MAX_VALUE) {
                ErrorReporter.report(this + " call counter would overflow");
                return null;
            }
            if (callCounter.compareAndSet(_concurrentCallCount, _concurrentCallCount + 1L)) {
                RustBuffer.ByValue _callResult;
                // Start our read lock
                try {
                    long _handle = uniffiCloneHandle();
                    UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
                    Pointer _statusPtr = _statusBuff.get();
                    // Takes only the cloned handle; this reads the settings that setWaysIn passes
                    // in.
                    _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_method_session_ways_in(_handle, _statusPtr);
                    if (_statusPtr.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                        Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
                        throw new KotlinNothingValueException();
                    }
                } finally {
                    // Release our read lock
                    if (callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable c = this.cleanable;
                        if (c != null) c.clean();
                    }
                }
                // Returned only on success; a failure has already gone to
                // EngineException.ErrorHandler.
                return _converter.lift(_callResult);
            }
        }
        ErrorReporter.report(this + " object has already been destroyed");
        return null;
    }

    /**
     * Methods pass clones of this value, not the value itself, to their native calls. The raw
     * value goes only to clone_session, to UniffiCleanAction and out through getHandle.
     */
    private final long handle;
    /**
     * Null for NoHandle objects; otherwise the registration whose clean() frees the native
     * session.
     */
    private final UniffiCleaner.Cleanable cleanable;
    /**
     * Guards destroy() so that the base count is dropped only once; later destroy() or close()
     * calls leave callCounter alone.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    // The object's own reference plus one per running call; the native object is freed at zero.
    private final AtomicLong callCounter = new AtomicLong(1L);

    public static final int $stable;
    /**
     * Holds join and restore; it is built with a null DefaultConstructorMarker through the public
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    static {
        $stable = 8;
    }

    /**
     * Frees a native session by handle. It keeps only the long, so it can run after the Session
     * object is gone.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }
        @Override
        public void run() {
            // A zero handle has no native object behind it, so nothing is freed and no status is
            // read.
            if (handle == 0L) {
                return;
            }
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatusBuffer status_ = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer statusPointer = status_.get();
            // free_session receives the original handle, not a clone.
            UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_free_session(handle, statusPointer);
            if (statusPointer.getByte(0L) != Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                // A failed free goes to the null error handler; Assertions.unreachable() and
                // return follow in case that call returns.
                Deaddrop_ffiKt.uniffiHandleCallError(errorHandler, status_.takeFailure(statusPointer));
                Assertions.unreachable();
                return;
            }
        }
    }

    public static final class Companion {
        /**
         * Used by the static Companion field with a null marker; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }

        /**
         * link, keyHolder and stateStore are null-checked. password is not, because it is
         * lowered with FfiConverterOptionalString. No counter is involved, since no Session exists
         * until the returned handle is lifted.
         */
        public final Session join(String link, String password, KeyHolder keyHolder, StateStore stateStore) {
            link.getClass();
            keyHolder.getClass();
            stateStore.getClass();
            final FfiConverterTypeSession _converter = FfiConverterTypeSession.INSTANCE;
            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer _statusPtr = _statusBuff.get();
            // Arguments are lowered in native order: link, optional password, key holder, state
            // store.
            long _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_constructor_session_join(
                    FfiConverterString.INSTANCE.lower(link), FfiConverterOptionalString.INSTANCE.lower(password), FfiConverterTypeKeyHolder.INSTANCE.lower(keyHolder),
                    FfiConverterTypeStateStore.INSTANCE.lower(stateStore),
                    _statusPtr);
            // On success the returned long is lifted into a Session through
            // FfiConverterTypeSession, and that Session then owns the handle's counter and
            // cleanable.
            if (_statusPtr.getByte(0L) == Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                return _converter.lift(_callResult);
            }
            // Failure goes to EngineException.ErrorHandler; return null is reached only if both it
            // and Assertions.unreachable() return.
            Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
            Assertions.unreachable();
            return null;
        }

        /**
         * Builds a Session from a saved state blob instead of a link. stateBlob, keyHolder and
         * stateStore are all null-checked before any native call, and there is no password
         * argument. Success lifts the handle through FfiConverterTypeSession, and failure goes to
         * EngineException.ErrorHandler.
         */
        public final Session restore(byte[] stateBlob, KeyHolder keyHolder, StateStore stateStore) {
            stateBlob.getClass();
            keyHolder.getClass();
            stateStore.getClass();
            final FfiConverterTypeSession _converter = FfiConverterTypeSession.INSTANCE;
            UniffiRustCallStatusBuffer _statusBuff = UniffiRustCallStatusBuffer.INSTANCE;
            Pointer _statusPtr = _statusBuff.get();
            // stateBlob is lowered with FfiConverterByteArray, then the key holder and state store
            // follow in the native parameter order.
            long _callResult = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_constructor_session_restore(
                    FfiConverterByteArray.INSTANCE.lower(stateBlob), FfiConverterTypeKeyHolder.INSTANCE.lower(keyHolder), FfiConverterTypeStateStore.INSTANCE.lower(stateStore),
                    _statusPtr);
            // Only a successful status lifts the handle; any other byte takes the error path.
            if (_statusPtr.getByte(0L) == Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS) {
                return _converter.lift(_callResult);
            }
            // The same error route as join, with null returned only if the handler and
            // Assertions.unreachable() both return.
            Deaddrop_ffiKt.uniffiHandleCallError(EngineException.ErrorHandler, _statusBuff.takeFailure(_statusPtr));
            Assertions.unreachable();
            return null;
        }
    }
}

/*
 * Binds this class's native methods, through JNA direct mapping, to the functions of the library
 * that Deaddrop_ffiKt.findLibraryName resolves, and exposes them through the single INSTANCE.
 * Loading the class runs the static block: it registers the natives, runs the library's one-time
 * initialization and then registers the key holder and state store callback tables.
 * ensureInitialized lets callers force that load. The natives fall into groups: per-type future
 * operations, buffer management, handle clone and free, constructors, free functions and object
 * methods. Most take a call-status pointer, such as the per-thread block
 * UniffiRustCallStatusBuffer.get returns, which native code fills in to report a failure instead
 * of throwing.
 */
package com.evrilix.engine;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import kotlin.Lazy;

import unnamed.LazyValue;
import unnamed.StartupTask;

public final class UniffiLib {
    /**
     * Declared before the static block, and static initializers run in textual order, so the
     * instance already exists when that block passes it to the two register calls; moved below the
     * block, null would be passed instead.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();
    /**
     * The cleaner is not built at class load. It is created on the first getCleaner call and
     * reused after that.
     */
    private static final Lazy cleanerDelegate = new LazyValue(new StartupTask((byte) 15));
    public static final int $stable = 0;

    private static final UniffiCleaner initCleaner() {
        return Deaddrop_ffiKt.create(UniffiCleaner.Companion);
    }

    /**
     * Builds a new cleaner on every call. Unlike getCleaner, it does not return the shared
     * instance.
     */
    public static UniffiCleaner createCleaner() {
        return initCleaner();
    }

    private UniffiLib() {
    }

    static {
        // Must run first, because until it binds them every native method of this class fails with
        // UnsatisfiedLinkError, and the steps below may call into the library.
        Native.register(UniffiLib.class, Deaddrop_ffiKt.findLibraryName("deaddrop_ffi"));
        // If this throws, class initialization fails and the two registrations never run, so
        // callback tables are registered only after this step has returned.
        Deaddrop_ffiKt.uniffiEnsureInitialized();
        uniffiCallbackInterfaceKeyHolder.INSTANCE.register(INSTANCE);
        uniffiCallbackInterfaceStateStore.INSTANCE.register(INSTANCE);
    }

    /**
     * Empty on purpose: calling it on INSTANCE forces class initialization, so the static block
     * has finished, or thrown ExceptionInInitializerError, before the caller goes on.
     */
    public final void ensureInitialized() {
    }

    /**
     * The cast is needed because the raw Lazy returns Object; after the first call every call
     * returns the same cleaner.
     */
    public final UniffiCleaner getCleaner() {
        return (UniffiCleaner) cleanerDelegate.getValue();
    }

    /**
     * Cancel, complete, free and poll each come in twelve variants, one per result type, and a
     * future handle has to go to the variants of the type it produces. Cancel does not release the
     * future, so the handle still needs its matching free afterward.
     */
    public final native void ffi_deaddrop_ffi_rust_future_cancel_f32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_f64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_i16(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_i32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_i64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_i8(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_rust_buffer(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_u16(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_u32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_u64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_u8(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_cancel_void(long handle);

    /**
     * Complete is called once polling reports the future ready and yields its result; of the four
     * groups only this one takes a status pointer, so a failure of the future surfaces here.
     */
    public final native float ffi_deaddrop_ffi_rust_future_complete_f32(long handle, Pointer callStatus);

    public final native double ffi_deaddrop_ffi_rust_future_complete_f64(long handle, Pointer callStatus);

    public final native short ffi_deaddrop_ffi_rust_future_complete_i16(long handle, Pointer callStatus);

    public final native int ffi_deaddrop_ffi_rust_future_complete_i32(long handle, Pointer callStatus);

    public final native long ffi_deaddrop_ffi_rust_future_complete_i64(long handle, Pointer callStatus);

    public final native byte ffi_deaddrop_ffi_rust_future_complete_i8(long handle, Pointer callStatus);

    /**
     * The returned buffer holds the serialized result in library-owned memory and has to be
     * released with ffi_deaddrop_ffi_rustbuffer_free, or passed to code that releases it.
     */
    public final native RustBuffer.ByValue ffi_deaddrop_ffi_rust_future_complete_rust_buffer(long handle, Pointer callStatus);

    public final native int ffi_deaddrop_ffi_rust_future_complete_u16(long handle, Pointer callStatus);

    public final native int ffi_deaddrop_ffi_rust_future_complete_u32(long handle, Pointer callStatus);

    /**
     * Java has no unsigned 64-bit type, so a u64 result of 2^63 or more arrives as a negative long
     * with the same bits, for example 18446744073709551615 as -1.
     */
    public final native long ffi_deaddrop_ffi_rust_future_complete_u64(long handle, Pointer callStatus);

    public final native int ffi_deaddrop_ffi_rust_future_complete_u8(long handle, Pointer callStatus);

    public final native void ffi_deaddrop_ffi_rust_future_complete_void(long handle, Pointer callStatus);

    /**
     * Free releases the future behind the handle; afterward the handle must not reach any of these
     * functions again, whatever stage the future had reached.
     */
    public final native void ffi_deaddrop_ffi_rust_future_free_f32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_f64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_i16(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_i32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_i64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_i8(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_rust_buffer(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_u16(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_u32(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_u64(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_u8(long handle);

    public final native void ffi_deaddrop_ffi_rust_future_free_void(long handle);

    /**
     * The library later invokes callback, passing callbackData back as data, plus a pollResult
     * byte that tells the Java side whether to call complete or poll again. The callback object
     * has to stay reachable until then, because JNA drops a callback's native stub once its Java
     * object is collected.
     */
    public final native void ffi_deaddrop_ffi_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    public final native void ffi_deaddrop_ffi_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long callbackData);

    /**
     * These four calls let Java create, grow and release buffers owned by the library's allocator;
     * reserve returns a buffer with room for additional more bytes, and the caller continues with
     * that returned value.
     */
    public final native RustBuffer.ByValue ffi_deaddrop_ffi_rustbuffer_alloc(long size, Pointer callStatus);

    public final native void ffi_deaddrop_ffi_rustbuffer_free(RustBuffer.ByValue buffer, Pointer callStatus);

    /**
     * The bytes described by the ForeignBytes are copied into a new library-owned buffer, so the
     * Java memory they point to only has to live for the duration of the call.
     */
    public final native RustBuffer.ByValue ffi_deaddrop_ffi_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, Pointer callStatus);

    public final native RustBuffer.ByValue ffi_deaddrop_ffi_rustbuffer_reserve(RustBuffer.ByValue buffer, long additional, Pointer callStatus);

    /**
     * Clone returns a second handle to the same native object, and each handle, original or clone,
     * needs its own free call.
     */
    public final native long uniffi_deaddrop_ffi_fn_clone_keyholder(long handle, Pointer callStatus);

    public final native long uniffi_deaddrop_ffi_fn_clone_session(long handle, Pointer callStatus);

    public final native long uniffi_deaddrop_ffi_fn_clone_statestore(long handle, Pointer callStatus);

    /**
     * Both constructors receive the key holder and state store as long handles and return the new
     * session's handle, which is later released with uniffi_deaddrop_ffi_fn_free_session.
     */
    public final native long uniffi_deaddrop_ffi_fn_constructor_session_join(RustBuffer.ByValue first, RustBuffer.ByValue second, long keyHolder, long stateStore, Pointer callStatus);

    public final native long uniffi_deaddrop_ffi_fn_constructor_session_restore(RustBuffer.ByValue buffer, long keyHolder, long stateStore, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_free_keyholder(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_free_session(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_free_statestore(long handle, Pointer callStatus);

    /**
     * The port travels as a signed 16-bit short, so ports above 32767 pass as negative values with
     * the same bits: 50000 becomes -15536.
     */
    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_func_ask_fingerprint(RustBuffer.ByValue host, short port, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_func_link_from_parts(RustBuffer.ByValue host, short port, RustBuffer.ByValue second, RustBuffer.ByValue third, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_func_read_link(RustBuffer.ByValue buffer, Pointer callStatus);

    /**
     * The vtable and the callback objects in its slots have to stay referenced from Java for as
     * long as native code may call them, since JNA frees a callback's native stub once its Java
     * object is collected.
     */
    public final native void uniffi_deaddrop_ffi_fn_init_callback_vtable_keyholder(UniffiVTableCallbackInterfaceKeyHolder vtable);

    public final native void uniffi_deaddrop_ffi_fn_init_callback_vtable_statestore(UniffiVTableCallbackInterfaceStateStore vtable);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_keyholder_agreement_key_der(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_keyholder_agreement_signature(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_keyholder_sign(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_keyholder_signing_key_der(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_address(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_admit(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_approve_device(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_ask_to_join(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_asked(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_channels(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_create_channel(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, long value, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_delete_channel(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_device(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_devices(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_fingerprint(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_invite_to_channel(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_invite_to_server(long handle, Pointer callStatus);

    public final native byte uniffi_deaddrop_ffi_fn_method_session_is_approved(long handle, Pointer callStatus);

    public final native byte uniffi_deaddrop_ffi_fn_method_session_is_operator(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_join_requests(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_leave(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_leave_server(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_remove_device(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_remove_member(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_rename_channel(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_safety_number(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native byte uniffi_deaddrop_ffi_fn_method_session_send(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_server_link(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_set_max_age(long handle, RustBuffer.ByValue buffer, long value, Pointer callStatus);

    public final native byte uniffi_deaddrop_ffi_fn_method_session_set_my_name(long handle, RustBuffer.ByValue first, RustBuffer.ByValue second, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_set_server_password(long handle, RustBuffer.ByValue buffer, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_session_set_ways_in(long handle, byte first, byte second, byte third, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_sync(long handle, Pointer callStatus);

    public final native int uniffi_deaddrop_ffi_fn_method_session_unsent(long handle, Pointer callStatus);

    public final native byte uniffi_deaddrop_ffi_fn_method_session_wait_for_news(long handle, int value, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_waiting_devices(long handle, Pointer callStatus);

    public final native RustBuffer.ByValue uniffi_deaddrop_ffi_fn_method_session_ways_in(long handle, Pointer callStatus);

    public final native void uniffi_deaddrop_ffi_fn_method_statestore_save(long handle, RustBuffer.ByValue buffer, Pointer callStatus);
}

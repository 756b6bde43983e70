/*
 * Wraps three native functions of the deaddrop_ffi library and supplies the call plumbing they
 * share. Each wrapper lowers its Java arguments with converters and passes them, plus a pointer
 * taken from the shared status buffer, to UniffiLib. It then reads the status code at byte 0: on
 * success it lifts the returned RustBuffer, otherwise it hands the taken failure to
 * uniffiHandleCallError, which throws. Other helpers check the loaded library's contract version
 * and per-function checksums, pick a cleaner by Android SDK level, resolve the library name and
 * initialize both library instances.
 */
package com.evrilix.engine;

import unnamed.ErrorReporter;
import android.os.Build;

import com.sun.jna.Pointer;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Assertions;

public final class Deaddrop_ffiKt {
    public static final int IDX_CALLBACK_FREE = 0;
    /**
     * Codes for calls made in the other direction, kept as int, while the UNIFFI_CALL_ codes below
     * are compared with the byte read from the status buffer.
     */
    public static final int UNIFFI_CALLBACK_ERROR = 1;
    public static final int UNIFFI_CALLBACK_SUCCESS = 0;
    public static final int UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2;
    /**
     * Values of the status byte at offset 0 after a native call: 0 means the returned buffer is
     * valid, 1 means an error whose buffer the error handler lifts, and 2 means an unexpected
     * failure.
     */
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;
    static final long UNIFFI_HANDLEMAP_DELTA = 2;
    static final long UNIFFI_HANDLEMAP_INITIAL = 1;

    /**
     * Asks the native side for the fingerprint of host and port and returns it as a String. Unlike
     * the other two wrappers it passes EngineException's handler, so an error status surfaces as
     * an EngineException subclass, thrown without being declared.
     */
    public static final String askFingerprint(String host, short port) {
        FfiConverterString string = FfiConverterString.INSTANCE;
        EngineException.ErrorHandler errorHandler = EngineException.ErrorHandler;
        // get() is called before the native call so that the same pointer can be passed in,
        // inspected afterwards and handed to takeFailure.
        UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
        Pointer statusPointer = status.get();
        // The Java short carries an unsigned 16-bit value, so a port of 65535 is passed as (short)
        // -1.
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_func_ask_fingerprint(string.lower(host), FfiConverterUShort.INSTANCE.lower(port), statusPointer);
        // Only the first status byte is checked; any value other than success, including unknown
        // codes, takes the error path.
        if (statusPointer.getByte(0L) == UNIFFI_CALL_SUCCESS) {
            return string.lift(result);
        }
        // uniffiHandleCallError throws on every path, so the statements after it are not reached.
        uniffiHandleCallError(errorHandler, status.takeFailure(statusPointer));
        Assertions.unreachable();
        return null;
    }

    /**
     * Builds a link string from its parts. The token may be null and is lowered with the
     * optional-string converter. The result is lifted the same way, so it can be null. An error
     * status goes to the null handler rather than to EngineException's.
     */
    public static final String linkFromParts(String host, short port, String fingerprint, String token) {
        FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
        Pointer statusPointer = status.get();
        FfiConverterString string = FfiConverterString.INSTANCE;
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_func_link_from_parts(string.lower(host), FfiConverterUShort.INSTANCE.lower(port), string.lower(fingerprint), optionalString.lower(token), statusPointer);
        if (statusPointer.getByte(0L) == UNIFFI_CALL_SUCCESS) {
            return optionalString.lift(result);
        }
        uniffiHandleCallError(errorHandler, status.takeFailure(statusPointer));
        Assertions.unreachable();
        return null;
    }

    /**
     * Parses a link into LinkInfo. The buffer is lifted with the optional LinkInfo converter and
     * then cast, so the return may be null, while failures arrive through the status buffer
     * instead.
     */
    public static final LinkInfo readLink(String link) {
        FfiConverterOptionalTypeLinkInfo info = FfiConverterOptionalTypeLinkInfo.INSTANCE;
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
        Pointer statusPointer = status.get();
        // The link itself is lowered as a plain string; only the result goes through the optional
        // converter.
        RustBuffer.ByValue result = UniffiLib.INSTANCE.uniffi_deaddrop_ffi_fn_func_read_link(FfiConverterString.INSTANCE.lower(link), statusPointer);
        if (statusPointer.getByte(0L) == UNIFFI_CALL_SUCCESS) {
            return (LinkInfo) info.lift(result);
        }
        uniffiHandleCallError(errorHandler, status.takeFailure(statusPointer));
        Assertions.unreachable();
        return null;
    }

    @SuppressWarnings("unchecked")
    private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Function1 callback) {
        UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
        Pointer statusPointer = status.get();
        // The callback must pass statusPointer to the native function; the status is read only
        // after the callback returns.
        Object result = callback.invoke(statusPointer);
        if (statusPointer.getByte(0L) == UNIFFI_CALL_SUCCESS) {
            return (U) result;
        }
        uniffiHandleCallError(errorHandler, status.takeFailure(statusPointer));
        Assertions.unreachable();
        return null;
    }

    @SuppressWarnings("unchecked")
    private static final <U> U uniffiRustCall(Function1 callback) {
        UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatusBuffer status = UniffiRustCallStatusBuffer.INSTANCE;
        Pointer statusPointer = status.get();
        Object result = callback.invoke(statusPointer);
        if (statusPointer.getByte(0L) == UNIFFI_CALL_SUCCESS) {
            return (U) result;
        }
        uniffiHandleCallError(errorHandler, status.takeFailure(statusPointer));
        Assertions.unreachable();
        return null;
    }

    /**
     * Turns a failed status into a thrown exception and never returns normally. With an error
     * status, the handler lifts error_buf into E. With a panic and a non-empty buffer, the buffer
     * is read as the panic message. With a panic and an empty buffer, the message is generic. Any
     * other code gives an InternalException naming it; a code of 7, for example, yields "Unknown
     * rust call status: 7".
     */
    static final <E extends Exception> Void uniffiHandleCallError(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
        try {
            if (status.isError()) {
                throw errorHandler.lift(status.error_buf);
            }
            if (!status.isPanic()) {
                throw new InternalException("Unknown rust call status: " + status.code);
            } else if (status.error_buf.len > 0L) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            } else {
                throw new InternalException("Rust panic");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Disposable, R> R use(T t, Function1 block) {
        int notNull;
        if (t != null) {
            notNull = 1;
        } else {
            notNull = 0;
        }
        try {
            return (R) block.invoke(t);
        } finally {
            if (notNull != 0) {
                try {
                    t.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Passes makeCall's result to writeReturn. If either throws, status is left untouched and an
     * UnsupportedOperationException is thrown in its place.
     */
    public static final <T, E extends Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus status, Function0 makeCall, Function1 writeReturn, Function1 lowerError) {
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Throwable ignored) {
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
    }

    /**
     * Passes makeCall's result to writeReturn and catches any throwable so it does not propagate
     * to the caller. The failure is recorded by setting status.code to 2 and error_buf to the
     * lowered stack trace; on success this method does not write to status.
     */
    public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus status, Function0 makeCall, Function1 writeReturn) {
        try {
            writeReturn.invoke(makeCall.invoke());
        } catch (Throwable t) {
            String description;
            // Rendering the stack trace can itself throw; in that case an empty description is
            // used so that the status is still set.
            try {
                description = ExceptionsKt.stackTraceToString(t);
            } catch (Throwable ignored) {
                description = "";
            }
            status.code = UNIFFI_CALL_UNEXPECTED_ERROR;
            status.error_buf = FfiConverterString.INSTANCE.lower(description);
        }
    }

    // Stops at the first native function whose checksum differs from the one these bindings expect.
    static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib lib) {
        String message;
        // Each checksum is masked to its low 16 bits before the comparison. For example, a
        // returned value of 0x10979 masks to 0x0979, which is 2425 and passes this first check.
        if (!((lib.uniffi_deaddrop_ffi_checksum_func_ask_fingerprint() & 0xffff) == 2425)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_func_link_from_parts() & 0xffff) == 48320)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_func_read_link() & 0xffff) == 55785)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_keyholder_signing_key_der() & 0xffff) == 43104)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_keyholder_agreement_key_der() & 0xffff) == 30420)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_keyholder_agreement_signature() & 0xffff) == 32913)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_keyholder_sign() & 0xffff) == 60870)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_address() & 0xffff) == 42485)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_admit() & 0xffff) == 54559)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_approve_device() & 0xffff) == 11141)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_ask_to_join() & 0xffff) == 23276)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_asked() & 0xffff) == 50890)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_channels() & 0xffff) == 61461)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_create_channel() & 0xffff) == 17591)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_delete_channel() & 0xffff) == 5750)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_device() & 0xffff) == 44621)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_devices() & 0xffff) == 35546)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_fingerprint() & 0xffff) == 49925)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_invite_to_channel() & 0xffff) == 32118)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_invite_to_server() & 0xffff) == 9748)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_is_approved() & 0xffff) == 18979)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_is_operator() & 0xffff) == 60900)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_join_requests() & 0xffff) == 42361)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_leave() & 0xffff) == 59428)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_leave_server() & 0xffff) == 39819)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_remove_device() & 0xffff) == 31827)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_remove_member() & 0xffff) == 37096)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_rename_channel() & 0xffff) == 27473)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_safety_number() & 0xffff) == 16185)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_send() & 0xffff) == 30068)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_server_link() & 0xffff) == 16144)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_set_max_age() & 0xffff) == 43609)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_set_my_name() & 0xffff) == 55569)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_set_server_password() & 0xffff) == 17400)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_set_ways_in() & 0xffff) == 23111)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_sync() & 0xffff) == 61103)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_unsent() & 0xffff) == 33630)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_wait_for_news() & 0xffff) == 18921)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_waiting_devices() & 0xffff) == 758)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_session_ways_in() & 0xffff) == 5818)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_method_statestore_save() & 0xffff) == 10731)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_constructor_session_join() & 0xffff) == 6298)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else if (!((lib.uniffi_deaddrop_ffi_checksum_constructor_session_restore() & 0xffff) == 7168)) {
            message = "UniFFI API checksum mismatch: try cleaning and rebuilding your project";
        } else {
            // Every checksum matched, so the method returns without reporting.
            return;
        }
        // Reached only after a mismatch. Each branch sets the same message, so the report does not
        // say which function differed. The report is made rather than thrown, and the method then
        // returns.
        ErrorReporter.report(message);
    }

    /**
     * Reports, rather than throws, when the library's contract version is not 33; execution
     * continues either way.
     */
    static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
        if (33 != lib.ffi_deaddrop_ffi_uniffi_contract_version()) {
            ErrorReporter.report("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * Chooses AndroidSystemCleaner on API level 34 and above, and UniffiJnaCleaner on older
     * levels.
     */
    static final UniffiCleaner create(UniffiCleaner.Companion companion) {
        if (Build.VERSION.SDK_INT >= 34) {
            return new AndroidSystemCleaner();
        }
        return new UniffiJnaCleaner();
    }

    /**
     * Returns the system property uniffi.component.<componentName>.libraryOverride if it is set,
     * else "deaddrop_ffi" whatever componentName is. For example, componentName "deaddrop_ffi"
     * with no property set gives "deaddrop_ffi".
     */
    static final synchronized String findLibraryName(String componentName) {
        String property;
        synchronized (Deaddrop_ffiKt.class) {
            StringBuilder sb = new StringBuilder("uniffi.component.");
            sb.append(componentName);
            sb.append(".libraryOverride");
            property = System.getProperty(sb.toString());
            if (property == null) {
                property = "deaddrop_ffi";
            }
        }
        return property;
    }

    /**
     * Initializes the integrity-checking library instance first, then the main UniffiLib instance.
     */
    public static final void uniffiEnsureInitialized() {
        IntegrityCheckingUniffiLib.INSTANCE.ensureInitialized();
        UniffiLib.INSTANCE.ensureInitialized();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

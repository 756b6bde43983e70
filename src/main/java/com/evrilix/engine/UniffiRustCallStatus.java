/*
 * JNA mirror of the status block that native calls fill: a code byte followed by an error buffer.
 * The three predicates compare code with the library's constants, so a code matching none of them
 * makes all three false. Companion.create builds a by-value copy with a chosen code and buffer.
 */
package com.evrilix.engine;

import com.sun.jna.Structure;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * This list, not the declaration order, sets the native layout; code has to stay first, since
 * UniffiRustCallStatusBuffer.takeFailure resets byte 0.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
        public static final int $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ByValue create(byte code, RustBuffer.ByValue error_buf) {
            // A null buffer fails here before any structure is built.
            error_buf.getClass();
            ByValue uniffiRustCallStatus = new ByValue();
            uniffiRustCallStatus.code = code;
            uniffiRustCallStatus.error_buf = error_buf;
            return uniffiRustCallStatus;
        }
    }

    static {
        $stable = 8;
    }

    public final boolean isSuccess() {
        return this.code == Deaddrop_ffiKt.UNIFFI_CALL_SUCCESS;
    }

    public final boolean isError() {
        return this.code == Deaddrop_ffiKt.UNIFFI_CALL_ERROR;
    }

    public final boolean isPanic() {
        return this.code == Deaddrop_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }
}

/*
 * JNA structure holding the six callback slots of a key holder, a free, a clone and four
 * key-holder operations, laid out in the sequence FieldOrder gives. It is what
 * uniffi_deaddrop_ffi_fn_init_callback_vtable_keyholder receives. uniffiSetValue copies all six
 * slots from another table, and UniffiByValue is the form passed by value. The mask constructors
 * let a caller leave any slot null, and the no-argument constructors pass 63 to leave every slot
 * empty.
 */
package com.evrilix.engine;

import com.sun.jna.Structure;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * The native layout follows this list, not the field declarations below, so uniffiFree sits first;
 * changing the order would make native code call the wrong function through a slot.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "signingKeyDer", "agreementKeyDer", "agreementSignature", "sign"})
public class UniffiVTableCallbackInterfaceKeyHolder extends Structure {
    public UniffiCallbackInterfaceKeyHolderMethod1 agreementKeyDer;
    public UniffiCallbackInterfaceKeyHolderMethod2 agreementSignature;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfaceKeyHolderMethod0 signingKeyDer;
    public UniffiCallbackInterfaceKeyHolderMethod3 sign;
    public static final int $stable = 8;

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceKeyHolder implements Structure.ByValue {
        public static final int $stable = 8;

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyHolderMethod0 signingKeyDer, UniffiCallbackInterfaceKeyHolderMethod1 agreementKeyDer, UniffiCallbackInterfaceKeyHolderMethod2 agreementSignature, UniffiCallbackInterfaceKeyHolderMethod3 sign, int mask, DefaultConstructorMarker marker) {
            // Same mask scheme as the outer class: mask 6, that is 2 + 4, nulls uniffiClone and
            // signingKeyDer and keeps the other four arguments.
            this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : signingKeyDer, (mask & 8) != 0 ? null : agreementKeyDer, (mask & 16) != 0 ? null : agreementSignature, (mask & 32) != 0 ? null : sign);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyHolderMethod0 signingKeyDer, UniffiCallbackInterfaceKeyHolderMethod1 agreementKeyDer, UniffiCallbackInterfaceKeyHolderMethod2 agreementSignature, UniffiCallbackInterfaceKeyHolderMethod3 sign) {
            super(uniffiFree, uniffiClone, signingKeyDer, agreementKeyDer, agreementSignature, sign);
        }

        public UniffiByValue() {
            // 63 is 1+2+4+8+16+32, all six bits, so every slot starts null.
            this(null, null, null, null, null, null, 63, null);
        }
    }

    // Copies references only, so both tables then share the same callback objects; a null argument
    // fails at getClass before any slot changes.
    public final void uniffiSetValue(UniffiVTableCallbackInterfaceKeyHolder other) {
        other.getClass();
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.signingKeyDer = other.signingKeyDer;
        this.agreementKeyDer = other.agreementKeyDer;
        this.agreementSignature = other.agreementSignature;
        this.sign = other.sign;
    }

    public UniffiVTableCallbackInterfaceKeyHolder(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyHolderMethod0 signingKeyDer, UniffiCallbackInterfaceKeyHolderMethod1 agreementKeyDer, UniffiCallbackInterfaceKeyHolderMethod2 agreementSignature, UniffiCallbackInterfaceKeyHolderMethod3 sign) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.signingKeyDer = signingKeyDer;
        this.agreementKeyDer = agreementKeyDer;
        this.agreementSignature = agreementSignature;
        this.sign = sign;
    }

    // Each set bit in mask replaces the matching argument with null
    public UniffiVTableCallbackInterfaceKeyHolder(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfaceKeyHolderMethod0 signingKeyDer, UniffiCallbackInterfaceKeyHolderMethod1 agreementKeyDer, UniffiCallbackInterfaceKeyHolderMethod2 agreementSignature, UniffiCallbackInterfaceKeyHolderMethod3 sign, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : signingKeyDer, (mask & 8) != 0 ? null : agreementKeyDer, (mask & 16) != 0 ? null : agreementSignature, (mask & 32) != 0 ? null : sign);
    }

    public UniffiVTableCallbackInterfaceKeyHolder() {
        // Starts with every slot empty, as UniffiByValue's no-argument constructor does; slots can
        // be filled afterward, for example through uniffiSetValue.
        this(null, null, null, null, null, null, 63, null);
    }
}

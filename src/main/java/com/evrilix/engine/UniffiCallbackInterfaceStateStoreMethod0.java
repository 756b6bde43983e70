/*
 * JNA callback signature: takes a handle and a state buffer, and writes back the call status; the
 * return slot is a raw Pointer.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/** StateStore callback-table slot 2: save the given state. */
public interface UniffiCallbackInterfaceStateStoreMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue state, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

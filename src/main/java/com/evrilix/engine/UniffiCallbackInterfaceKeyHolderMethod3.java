/*
 * JNA callback signature: takes a handle and a byte buffer, and writes back a result buffer and
 * the call status.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;

/** KeyHolder callback-table slot 5: sign the given bytes. */
public interface UniffiCallbackInterfaceKeyHolderMethod3 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue bytes, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

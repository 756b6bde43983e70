/*
 * JNA callback signature: takes an object handle and writes the result and status into the given
 * structs.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;

/** KeyHolder callback-table slot 4: a call with no argument that returns a buffer. */
public interface UniffiCallbackInterfaceKeyHolderMethod2 extends Callback {
    void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}

/*
 * JNA signature for a callback that takes one object handle and returns nothing.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;

/** Callback-table slot: the native side drops its handle to a Java object. */
public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}

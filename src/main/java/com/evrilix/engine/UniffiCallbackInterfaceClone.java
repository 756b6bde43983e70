/*
 * JNA signature for a callback that takes an object handle and returns a new handle.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;

/** Callback-table slot: the native side takes a second handle to a Java object. */
public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle) throws InternalException;
}

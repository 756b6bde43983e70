/*
 * JNA callback that native code invokes with poll's data and a poll result byte.
 */
package com.evrilix.engine;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}

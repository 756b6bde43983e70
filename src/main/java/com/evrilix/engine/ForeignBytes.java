/*
 * Maps a two-field native struct for JNA in the stated field order; ByValue lets it be passed by
 * value, not by pointer.
 */
package com.evrilix.engine;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/** Bytes owned by the Java side, lent to the native library (len, data). */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    public static class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}

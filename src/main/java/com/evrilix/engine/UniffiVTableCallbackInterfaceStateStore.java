/*
 * JNA structure laying out the native table of three callback function pointers for the
 * state-store callback interface: free, clone, then save. The nested by-value subclass lets the
 * table be passed to native code as a struct value instead of a pointer.
 */
package com.evrilix.engine;

import com.sun.jna.Structure;

/**
 * Native code reads the fields in this order, so reordering the fields or this list would misalign
 * the table.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "save"})
public class UniffiVTableCallbackInterfaceStateStore extends Structure {
  public UniffiCallbackInterfaceFree uniffiFree;
  public UniffiCallbackInterfaceClone uniffiClone;
  public UniffiCallbackInterfaceStateStoreMethod0 save;

  public UniffiVTableCallbackInterfaceStateStore(final UniffiCallbackInterfaceFree uniffiFree,
      final UniffiCallbackInterfaceClone uniffiClone,
      final UniffiCallbackInterfaceStateStoreMethod0 save) {
    this.uniffiFree = uniffiFree;
    this.uniffiClone = uniffiClone;
    this.save = save;
  }

  public UniffiVTableCallbackInterfaceStateStore() {
    this(null, null, null);
  }

  // Copies all three pointers from other in place; a null other throws a NullPointerException.
  public final void uniffiSetValue(final UniffiVTableCallbackInterfaceStateStore other) {
    uniffiFree = other.uniffiFree;
    uniffiClone = other.uniffiClone;
    save = other.save;
  }

  public static final class UniffiByValue extends UniffiVTableCallbackInterfaceStateStore implements
      Structure.ByValue {
    public UniffiByValue(final UniffiCallbackInterfaceFree uniffiFree,
        final UniffiCallbackInterfaceClone uniffiClone,
        final UniffiCallbackInterfaceStateStoreMethod0 save) {
      super(uniffiFree, uniffiClone, save);
    }

    public UniffiByValue() {
      this(null, null, null);
    }
  }
}

package com.evrilix.engine;

import com.sun.jna.Pointer;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceStateStore {
  public static final uniffiCallbackInterfaceStateStore INSTANCE = new uniffiCallbackInterfaceStateStore();

  private uniffiCallbackInterfaceStateStore() {
  }

  /**
   * Held statically so JNA keeps these callback objects reachable while native code may call them.
   */
  private static UniffiVTableCallbackInterfaceStateStore.UniffiByValue vtable = new UniffiVTableCallbackInterfaceStateStore.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, save.INSTANCE);

  public final UniffiVTableCallbackInterfaceStateStore.UniffiByValue getVtable() {
    return vtable;
  }

  /**
   * When implementing a callback interface, this object provides the mapping
   * between the `foreign` object (usually a stand-alone kotlin implementation)
   * and the rust side, such that it can be passed to rust code to make calls
   * into the foreign language
   */
  public final void register(UniffiLib lib) {
    lib.uniffi_deaddrop_ffi_fn_init_callback_vtable_statestore(vtable);
  }


  public final void setVtable(final UniffiVTableCallbackInterfaceStateStore.UniffiByValue uniffiVTable) {
    vtable = uniffiVTable;
  }
  public static final class save implements UniffiCallbackInterfaceStateStoreMethod0 {
    public static final save INSTANCE = new save();

    private save() {
    }

    @Override
    public void callback(final long uniffiHandle, final RustBuffer.ByValue state, Pointer uniffiOutReturn,
        UniffiRustCallStatus uniffiCallStatus) {
      // The lookup runs outside the try, so a failed lookup is not turned into status 2.
      StateStore uniffiObj = FfiConverterTypeStateStore.INSTANCE.getHandleMap().get(uniffiHandle);

      try {
        // The state bytes are lifted inside the try, so a bad buffer is reported like a failing
        // save. uniffiOutReturn is never written because save returns nothing.
        uniffiObj.save(FfiConverterByteArray.INSTANCE.lift(state));
      } catch(Throwable e) {
        // Any failure is reported back to the Rust caller with status code 2
        String err;
        try {
          err = ExceptionsKt.stackTraceToString(e);
        }catch (Throwable ignored){
          // An empty message keeps the error buffer valid even when formatting the error fails.
          err = "";
        }
        uniffiCallStatus.code = Deaddrop_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(err);
      }
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {
    }

    @Override
    public void callback(final long handle) {
      // Removes the entry, so the handle map stops referencing this StateStore.
      FfiConverterTypeStateStore.INSTANCE.getHandleMap().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();

    private uniffiClone() {
    }

    @Override
    public long callback(final long handle) throws InternalException {
      return FfiConverterTypeStateStore.INSTANCE.getHandleMap().clone(handle);
    }
  }
}

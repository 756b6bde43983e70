/*
 * Builds the native vtable through which Rust calls a foreign KeyHolder implementation, and
 * registers it with the library. Each method callback receives a handle and looks up the KeyHolder
 * object in the converter's shared handle map. It then calls the matching method and lowers the
 * result into the out buffer; on any Throwable it writes the stack trace text into the call status
 * instead. The free and clone entries remove or clone handles in that same map.
 */
package com.evrilix.engine;

import kotlin.ExceptionsKt;

public final class uniffiCallbackInterfaceKeyHolder {
  public static final uniffiCallbackInterfaceKeyHolder INSTANCE = new uniffiCallbackInterfaceKeyHolder();

  private uniffiCallbackInterfaceKeyHolder() {
  }

  /**
   * Entries follow the vtable's declared order: free, clone, then the four KeyHolder methods. Each
   * entry is a stateless singleton, so one table serves every handle. Holding the table in a
   * static field keeps the callback objects strongly referenced while native code holds their
   * pointers.
   */
  private static UniffiVTableCallbackInterfaceKeyHolder.UniffiByValue vtable = new UniffiVTableCallbackInterfaceKeyHolder.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, signingKeyDer.INSTANCE, agreementKeyDer.INSTANCE, agreementSignature.INSTANCE, sign.INSTANCE);

  public final UniffiVTableCallbackInterfaceKeyHolder.UniffiByValue getVtable() {
    return vtable;
  }

  /**
   * When implementing a callback interface, this object provides the mapping
   * between the `foreign` object (usually a stand-alone kotlin implementation)
   * and the rust side, such that it can be passed to rust code to make calls
   * into the foreign language
   */
  public final void register(UniffiLib lib) {
    // The table is passed by value, so native code receives the pointers present at this call.
    lib.uniffi_deaddrop_ffi_fn_init_callback_vtable_keyholder(vtable);
  }


  /**
   * This only replaces the field. A vtable already passed by value to register is not changed
   * by it.
   */
  public final void setVtable(final UniffiVTableCallbackInterfaceKeyHolder.UniffiByValue uniffiVTable) {
    vtable = uniffiVTable;
  }
  public static final class signingKeyDer implements UniffiCallbackInterfaceKeyHolderMethod0 {
    public static final signingKeyDer INSTANCE = new signingKeyDer();

    private signingKeyDer() {
    }

    @Override
    public void callback(final long uniffiHandle, RustBuffer uniffiOutReturn,
        UniffiRustCallStatus uniffiCallStatus) {
      // The handle is resolved before the try block, so only the method call and the lowering
      // below are covered by the error reporting.
      KeyHolder uniffiObj = FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().get(uniffiHandle);

      try {
        byte[] kotlinCallbackReturn = uniffiObj.signingKeyDer();
        // The lowered RustBuffer is written through the out parameter, since callback itself
        // returns nothing.
        uniffiOutReturn.setValue(FfiConverterByteArray.INSTANCE.lower(kotlinCallbackReturn));
      } catch(Throwable e) {
        // Any failure is reported back to the Rust caller with status code 2
        String err;
        try {
          // If rendering the stack trace itself throws, an empty message is sent so the status
          // code and buffer are still set.
          err = ExceptionsKt.stackTraceToString(e);
        }catch (Throwable ignored){
          err = "";
        }
        uniffiCallStatus.code = Deaddrop_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
        // The error text is lowered into a RustBuffer for the Rust side to read alongside the
        // status code.
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(err);
      }
    }
  }

  public static final class agreementKeyDer implements UniffiCallbackInterfaceKeyHolderMethod1 {
    public static final agreementKeyDer INSTANCE = new agreementKeyDer();

    private agreementKeyDer() {
    }

    @Override
    public void callback(final long uniffiHandle, RustBuffer uniffiOutReturn,
        UniffiRustCallStatus uniffiCallStatus) {
      KeyHolder uniffiObj = FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().get(uniffiHandle);

      try {
        byte[] kotlinCallbackReturn = uniffiObj.agreementKeyDer();
        uniffiOutReturn.setValue(FfiConverterByteArray.INSTANCE.lower(kotlinCallbackReturn));
      } catch(Throwable e) {
        String err;
        try {
          err = ExceptionsKt.stackTraceToString(e);
        }catch (Throwable ignored){
          err = "";
        }
        uniffiCallStatus.code = Deaddrop_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(err);
      }
    }
  }

  public static final class agreementSignature implements UniffiCallbackInterfaceKeyHolderMethod2 {
    public static final agreementSignature INSTANCE = new agreementSignature();

    private agreementSignature() {
    }

    @Override
    public void callback(final long uniffiHandle, RustBuffer uniffiOutReturn,
        UniffiRustCallStatus uniffiCallStatus) {
      KeyHolder uniffiObj = FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().get(uniffiHandle);

      try {
        // Same flow as the byte-array callbacks, but the String result is lowered with the string
        // converter.
        String kotlinCallbackReturn = uniffiObj.agreementSignature();
        uniffiOutReturn.setValue(FfiConverterString.INSTANCE.lower(kotlinCallbackReturn));
      } catch(Throwable e) {
        String err;
        try {
          err = ExceptionsKt.stackTraceToString(e);
        }catch (Throwable ignored){
          err = "";
        }
        uniffiCallStatus.code = Deaddrop_ffiKt.UNIFFI_CALL_UNEXPECTED_ERROR;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(err);
      }
    }
  }

  public static final class sign implements UniffiCallbackInterfaceKeyHolderMethod3 {
    public static final sign INSTANCE = new sign();

    private sign() {
    }

    @Override
    public void callback(final long uniffiHandle, final RustBuffer.ByValue bytes,
        RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
      KeyHolder uniffiObj = FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().get(uniffiHandle);

      try {
        // The incoming native buffer is lifted into a Java byte array before sign sees it. The
        // returned signature is lowered back the same way as the other results.
        byte[] kotlinCallbackReturn = uniffiObj.sign(FfiConverterByteArray.INSTANCE.lift(bytes));
        uniffiOutReturn.setValue(FfiConverterByteArray.INSTANCE.lower(kotlinCallbackReturn));
      } catch(Throwable e) {
        String err;
        try {
          err = ExceptionsKt.stackTraceToString(e);
        }catch (Throwable ignored){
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
      // Called when native code drops its copy of a handle; it deletes that handle's entry from
      // the shared map.
      FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();

    private uniffiClone() {
    }

    @Override
    public long callback(final long handle) throws InternalException {
      // Returns the handle produced by the map's clone of this one, so native code can hold it
      // alongside the original. A failure is declared as InternalException.
      return FfiConverterTypeKeyHolder.INSTANCE.getHandleMap().clone(handle);
    }
  }
}

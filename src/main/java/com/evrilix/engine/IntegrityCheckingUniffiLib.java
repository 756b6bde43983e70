/*
 * Declares the native entry points that report the linked library's contract version and one
 * checksum for each exported function, method and constructor, and runs the version and checksum
 * checks once, when the class initializes. The static block resolves the library name, creates the
 * single INSTANCE, binds the native methods through JNA's Native.register, and only then passes
 * INSTANCE to the version check and then to the checksum check. Java runs a static initializer
 * once, so the first access to INSTANCE triggers binding and both checks before anything else can
 * use it. If anything in the block throws, class initialization fails with
 * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
 */
package com.evrilix.engine;

import com.sun.jna.Native;

/**
 * Uniffi Lib JNA interface.
 */

// JNA bindings used to check the native library's contract version and API checksums.
public final class IntegrityCheckingUniffiLib {
      /**
       * A private constructor keeps INSTANCE, built in the static block, as the only object of
       * this class.
       */
      private IntegrityCheckingUniffiLib() {}

  public static final int $stable = 0;
  /**
   * INSTANCE is assigned before Native.register runs, but its native methods can only be called
   * after registration.
   */
  public static final IntegrityCheckingUniffiLib INSTANCE;

  /**
   * Returns the contract version reported by the native library. It is passed to the version check
   * through INSTANCE.
   */
  public final native int ffi_deaddrop_ffi_uniffi_contract_version();
  /**
   * Each checksum method below has no Java body. JNA's direct mapping binds it to the library
   * symbol with the same name, so renaming a method breaks that binding.
   */
  public final native int uniffi_deaddrop_ffi_checksum_func_ask_fingerprint();
  public final native int uniffi_deaddrop_ffi_checksum_func_link_from_parts();
  public final native int uniffi_deaddrop_ffi_checksum_func_read_link();
  public final native int uniffi_deaddrop_ffi_checksum_method_keyholder_agreement_key_der();
  public final native int uniffi_deaddrop_ffi_checksum_method_keyholder_agreement_signature();
  public final native int uniffi_deaddrop_ffi_checksum_method_keyholder_sign();
  public final native int uniffi_deaddrop_ffi_checksum_method_keyholder_signing_key_der();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_address();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_admit();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_approve_device();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_ask_to_join();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_asked();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_channels();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_create_channel();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_delete_channel();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_device();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_devices();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_fingerprint();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_invite_to_channel();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_invite_to_server();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_is_approved();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_is_operator();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_join_requests();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_leave();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_leave_server();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_remove_device();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_remove_member();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_rename_channel();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_safety_number();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_send();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_server_link();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_set_max_age();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_set_my_name();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_set_server_password();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_set_ways_in();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_sync();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_unsent();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_wait_for_news();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_waiting_devices();
  public final native int uniffi_deaddrop_ffi_checksum_method_session_ways_in();
  public final native int uniffi_deaddrop_ffi_checksum_method_statestore_save();
  public final native int uniffi_deaddrop_ffi_checksum_constructor_session_join();
  public final native int uniffi_deaddrop_ffi_checksum_constructor_session_restore();

  // Helper function called on singleton initialization.
  public final void ensureInitialized() {
    // no actual logic required
  }
  
  static {
    {
      // The resolved name, not the literal base name, is what Native.register loads.
      String libraryName = Deaddrop_ffiKt.findLibraryName("deaddrop_ffi");
      INSTANCE = new IntegrityCheckingUniffiLib();
      // Binding must come before the two checks below. Calling a native method of this class
      // before registration throws UnsatisfiedLinkError.
      Native.register(IntegrityCheckingUniffiLib.class, libraryName);
    }
    
    // Check interface and checksums versions
    Deaddrop_ffiKt.uniffiCheckContractApiVersion(INSTANCE);
    // The checksums are checked only after the contract version check has returned.
    Deaddrop_ffiKt.uniffiCheckApiChecksums(INSTANCE);
  }
}

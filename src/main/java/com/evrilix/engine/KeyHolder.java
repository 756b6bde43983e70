package com.evrilix.engine;

import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

/**
 * KeyHolder: Provides access to Android Keystore keys
 */

 // Holds the signing and key-agreement keys; exposes their DER encodings and signs bytes.

public interface KeyHolder {
      /**
       * The companion holds no state. It exists only as a singleton.
       */
      static final Companion companion = Companion.INSTANCE;
    /**
     * The declared keystore and signature exceptions allow a keystore-backed implementation.
     * KeyHolderImpl declares none of them, which Java allows for overrides.
     */
    public byte[] agreementKeyDer() throws KeyStoreException; public String agreementSignature() throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException; public byte[] sign(byte[] toSign) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException; public byte[] signingKeyDer() throws KeyStoreException;

  static final class Companion  {

    
 private Companion() {}
;
    static final Companion INSTANCE = new Companion();
  }
}

/*
 * Keeps two EC key pairs per server slot in the Android key store, one for signing and one for key
 * agreement. Each pair is created the first time its public key is asked for. The aliases are
 * built from the slot, so each slot has its own entries. sign() and agreementSignature() also
 * create keys on demand, so no set-up call is needed first, and destroy() deletes both aliases.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.evrilix.engine.KeyHolder;

import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Base64;

/** This server slot's signing and agreement keys, kept in the device's key store ("AndroidKeyStore"). */
public final class ServerKeys implements KeyHolder {
    public final int slot;

    public ServerKeys(int slot) {
        this.slot = slot;
    }

    /**
     * Opens the key store on every call; any failure while loading comes back wrapped in a
     * KeyStoreException, so callers see a single checked type.
     */
    private static KeyStore keyStore() throws KeyStoreException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        try {
            store.load(null);
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
        return store;
    }

    /**
     * For slot 2 and kind "signing" the alias is "server-2-signing"; the same string is used to
     * create, read and delete the entry.
     */
    private String alias(String kind) {
        return "server-" + slot + "-" + kind;
    }

    /** The key pair's public key as DER; the pair is made on first use. */
    private byte[] publicKeyDer(String kind, int purposes) throws KeyStoreException {
        // The alias check and the key generation run under one lock shared by all instances, so
        // two threads asking at once cannot both generate a pair for the same alias.
        synchronized (ServerKeys.class) {
            KeyStore store = keyStore();
            if (!store.containsAlias(alias(kind))) {
                try {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                    generator.initialize(new KeyGenParameterSpec.Builder(alias(kind), purposes)
                            .setDigests(KeyProperties.DIGEST_SHA256).build());
                    generator.generateKeyPair();
                } catch (Exception e) {
                    throw new KeyStoreException(e);
                }
            }
            // Both after generation and on later calls, the public key is read from the
            // certificate that the key store keeps for the entry, in its encoded form.
            return store.getCertificate(alias(kind)).getPublicKey().getEncoded();
        }
    }

    @Override
    public byte[] signingKeyDer() throws KeyStoreException {
        return publicKeyDer("signing", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
    }

    @Override
    public byte[] agreementKeyDer() throws KeyStoreException {
        return publicKeyDer("agreement", KeyProperties.PURPOSE_AGREE_KEY);
    }

    /** The agreement key, signed with the signing key, in Base64. */
    @Override
    public String agreementSignature() throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        return Base64.getEncoder().encodeToString(sign(agreementKeyDer()));
    }

    @Override
    public byte[] sign(byte[] toSign) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        // Called only for its side effect, which makes sure the signing pair exists before its
        // private key is read; the returned bytes are dropped.
        signingKeyDer();
        Signature signature = Signature.getInstance("SHA256withECDSA");
        // The entry is read with no password, hence null.
        signature.initSign((PrivateKey) keyStore().getKey(alias("signing"), null));
        signature.update(toSign);
        return signature.sign();
    }

    /** Destroys both keys, when the server is removed from this phone. */
    public void destroy() throws KeyStoreException {
        KeyStore store = keyStore();
        store.deleteEntry(alias("signing"));
        store.deleteEntry(alias("agreement"));
    }
}

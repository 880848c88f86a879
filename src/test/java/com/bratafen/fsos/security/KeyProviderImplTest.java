/*
 * Tests KeyProviderImpl loading a PKCS#12 store and refusing other file types, and checks that
 * AESEncryptor derives the same key from the same seed and round-trips data in ECB and CBC modes.
 */
package com.bratafen.fsos.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratafen.fsos.security.impl.AESEncryptor;
import com.bratafen.fsos.security.impl.KeyProviderImpl;

import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

class KeyProviderImplTest {

    @Test
    void readsKeyCertificateAndChainFromPkcs12() {
        KeyProviderImpl provider = new KeyProviderImpl("stubs/keys/bank.p12", "123456");
        // A null alias still yields the store's private key.
        assertTrue(provider.getKey(null, "123456") instanceof PrivateKey);
        assertEquals("CN=fsos.bank.example,O=Bank stand-in", ((X509Certificate) provider.getCertificate("bank")).getSubjectX500Principal().getName());
        // The store holds one certificate under the alias "bank", and its chain has length one.
        assertEquals(1, provider.getCertificateChain("bank").length);
    }

    @Test
    void unsupportedSuffixIsRefused() {
        // A .cer path is refused in the constructor; the refusal arrives wrapped in a
        // RuntimeException whose cause carries the message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new KeyProviderImpl("stubs/keys/snbSandboxPublicKey.cer", "123456"));
        assertEquals("unsupported key type", e.getCause().getMessage());
    }

    @Test
    void aesKeyFromSeedEncryptsAndDecrypts() throws Exception {
        AESEncryptor encryptor = new AESEncryptor();
        Key key = encryptor.generateKey("AES", 128, "seed".getBytes("UTF-8"));
        // Equal keys from equal seeds show that key derivation depends only on the algorithm, size
        // and seed.
        assertEquals(key, encryptor.generateKey("AES", 128, "seed".getBytes("UTF-8")));
        byte[] cryptograph = encryptor.encrypt("AES/ECB/PKCS5Padding", "明文".getBytes("UTF-8"), key);
        assertEquals("明文", new String(encryptor.decrypt("AES/ECB/PKCS5Padding", cryptograph, key), "UTF-8"));
        // The same key and the same encryptor also decrypt what CBC mode produced.
        cryptograph = encryptor.encrypt("AES/CBC/PKCS5Padding", "明文".getBytes("UTF-8"), key);
        assertEquals("明文", new String(encryptor.decrypt("AES/CBC/PKCS5Padding", cryptograph, key), "UTF-8"));
        assertTrue(!key.equals(encryptor.generateKey("AES", 128, "other".getBytes("UTF-8"))));
    }
}

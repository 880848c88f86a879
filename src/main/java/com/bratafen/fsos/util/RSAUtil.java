/*
 * Static RSA helpers over the standard JCA: sign and verify run a Signature with the caller-named
 * algorithm and propagate checked exceptions, while encrypt and decrypt run a Cipher and wrap any
 * failure in RuntimeException.
 */
package com.bratafen.fsos.util;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.Cipher;

public class RSAUtil {

    public static byte[] sign(String algorithm, byte[] plain, PrivateKey privateKey) throws Exception {
        Signature sign = Signature.getInstance(algorithm);
        sign.initSign(privateKey);
        sign.update(plain);
        return sign.sign();
    }

    public static boolean verify(PublicKey publicKey, String algorithm, byte[] plain, byte[] signature) throws Exception {
        Signature sign = Signature.getInstance(algorithm);
        sign.initVerify(publicKey);
        sign.update(plain);
        return sign.verify(signature);
    }

    public static byte[] encrypt(byte[] text, Key key) {
        try {
            // Plain "RSA" leaves mode and padding to the provider's default, so both sides must
            // resolve to the same transformation.
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(text);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static byte[] decrypt(byte[] cryptograph, Key key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(cryptograph);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}

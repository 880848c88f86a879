package com.bratafen.fsos.util;

import com.bratafen.fsos.security.impl.AESEncryptor;

import javax.crypto.spec.SecretKeySpec;

/**
 * SM4/ECB/PKCS5Padding加解密，密钥16字节
 */
public class SM4Util {

    private static final String TRANSFORMATION = "SM4/ECB/PKCS5Padding";

    private static final AESEncryptor ENCRYPTOR = new AESEncryptor();

    public static byte[] encodeSM4(String text, byte[] key) throws Exception {
        return ENCRYPTOR.encrypt(TRANSFORMATION, text.getBytes("UTF-8"), new SecretKeySpec(key, "SM4"));
    }

    public static String decodeSM4toString(byte[] cryptograph, byte[] key) throws Exception {
        return new String(ENCRYPTOR.decrypt(TRANSFORMATION, cryptograph, new SecretKeySpec(key, "SM4")), "UTF-8");
    }
}

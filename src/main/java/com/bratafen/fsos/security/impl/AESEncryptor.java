package com.bratafen.fsos.security.impl;

import com.bratafen.fsos.security.Encryptor;

import java.security.Key;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.Arrays;

public class AESEncryptor implements Encryptor {

	static {
		Security.addProvider(new BouncyCastleProvider());
	}
	/**
	 * @param algorithm	- cipher transformation, e.g. AES/CBC/PKCS5Padding
	 * 
	 * @param text	- plain data
	 * @param key	- key to encrypt
	 * 
	 * @return cryptograph, led by the IV where the mode has one
	 */
	@Override
	public byte[] encrypt(String algorithm, byte[] text, Key key) {
		byte[] encrypted = null;
		try {
			Cipher c = Cipher.getInstance(algorithm);
			c.init(Cipher.ENCRYPT_MODE, key);
			encrypted = c.doFinal(text);
			// CBC等模式：随机IV放在密文前
			if (c.getIV() != null) {
				encrypted = Arrays.concatenate(c.getIV(), encrypted);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		return encrypted;
	}

	@Override
	public byte[] decrypt(String algorithm, byte[] cryptograph, Key key) {
		byte[] decrypted = null;
		try {
			Cipher c = Cipher.getInstance(algorithm);
			if (algorithm.contains("/") && !algorithm.toUpperCase().contains("/ECB")) {
				// 密文前为加密时的IV
				int ivLength = c.getBlockSize();
				c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(cryptograph, 0, ivLength));
				decrypted = c.doFinal(cryptograph, ivLength, cryptograph.length - ivLength);
			} else {
				c.init(Cipher.DECRYPT_MODE, key);
				decrypted = c.doFinal(cryptograph);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

		return decrypted;
	}

	/**
	 * @param algorithm: key algorithm, e.g. AES
	 * @param keysize: key size in bits
	 * @param entropy: seed for the SHA1PRNG random source
	 * 
	 * @return generated secret key
	 */
	@Override
	public Key generateKey(String algorithm, int keysize, byte[] entropy) {
		try {
			KeyGenerator generator = KeyGenerator.getInstance(algorithm);
			SecureRandom securerandom = SecureRandom.getInstance("SHA1PRNG");
			securerandom.setSeed(entropy);
			generator.init(keysize, securerandom);
			SecretKey secretKey = generator.generateKey();
			return new SecretKeySpec(secretKey.getEncoded(), algorithm);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}

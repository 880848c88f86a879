/*
 * Contract for encrypting, decrypting and generating keys, with the algorithm and key passed on
 * each call.
 */
package com.bratafen.fsos.security;

import java.security.Key;

public interface Encryptor {

	byte[] encrypt(String algorithm, byte[] text, Key key) throws RuntimeException;

	byte[] decrypt(String algorithm, byte[] cryptograph, Key key) throws RuntimeException;
	
	Key generateKey(String algorithm, int keysize, byte[] entropy);

}

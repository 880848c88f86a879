/*
 * Looks up a private key by id and password, and certificates or chains by id.
 */
package com.bratafen.fsos.security;

import java.security.Key;
import java.security.cert.Certificate;

public interface KeyProvider {

	Key getKey(String id, String password);
	
	Certificate getCertificate(String id);
	
	Certificate[] getCertificateChain(String id);
}

/*
 * Resolves a key from KeyMetadata and a certificate by alias.
 */
package com.bratafen.fsos.security;

import java.security.Key;
import java.security.cert.Certificate;

public interface KeyRegistry {
	
	Key getKey(KeyMetadata keyMetadata);
	
	Certificate getCertificate(String alias);
}

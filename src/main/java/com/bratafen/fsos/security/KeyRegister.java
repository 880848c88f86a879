package com.bratafen.fsos.security;

import java.security.cert.Certificate;

public interface KeyRegister {
	
	/**
	 * get certificate from base64 encoded cert body
	 * 
	 * @param signer base64 encoded cert body
	 * @return certificate
	 */
	Certificate getCertificateBybase64(String signer);
	
}

/*
 * Opens a JKS or PKCS#12 key store file once, in the constructor, and then serves keys,
 * certificates and certificate chains from it by alias. The store type is picked from the file
 * extension, and any load failure reaches the caller as a RuntimeException from the constructor.
 * Each lookup first asserts that the store was loaded, then wraps any checked KeyStore exception
 * in a RuntimeException.
 */
package com.bratafen.fsos.security.impl;

import com.bratafen.fsos.security.KeyProvider;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;

/**
 * Loads keys and certificates from a jks or pkcs12 key store file.
 */
public class KeyProviderImpl implements KeyProvider {

	/**
	 * Maps a lower-cased file extension to a KeyStore type; any other extension fails the
	 * assertion in resolveType.
	 */
	private static final Map<String, String> SUPPORTED_KEY_TYPE = new HashMap<String, String>();
	
	private String file;
	private String password;

	private KeyStore keystore;
	private boolean initialized = false;
	
	static {
		SUPPORTED_KEY_TYPE.put("ks", "jks");
		SUPPORTED_KEY_TYPE.put("jks", "jks");
		SUPPORTED_KEY_TYPE.put("pfx", "pkcs12");
		SUPPORTED_KEY_TYPE.put("p12", "pkcs12");
	}
	
	public KeyProviderImpl(String file, String password) {
		Assert.notNull(file, "file is required; it must not be null");
		
		// The store is loaded here from the arguments; setFile and setPassword later only store
		// values and do not reload it.
		init(file, password);
	}
	
	private String resolveType(String file) {
		Assert.notNull(file, "file is required; it must not be null");
		// Takes the text after the last dot, e.g. "merchant.PFX" gives "PFX", which is looked up
		// as "pfx" and resolves to "pkcs12"; a name with no dot uses the whole name as suffix.
		String suffix = file.substring(file.lastIndexOf(".") + 1);
		Assert.notNull(suffix, "suffix could not be resolved");
		String supportedType = SUPPORTED_KEY_TYPE.get(suffix.toLowerCase());
		Assert.notNull(supportedType, "unsupported key type");
		return supportedType;
	}
	
	private void init(String file, String password) {
		InputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			keystore = KeyStore.getInstance(resolveType(file));
			
			char[] pwd = password == null ? null : password.toCharArray();
			keystore.load(is, pwd);
			
			initialized = true;
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
	
	@Override
	public Key getKey(String id, String password) {
		Assert.isTrue(initialized, "keyProvider not been initialized");
		
		try {
			if (id == null) {
				// With no id, the key entry among the aliases is chosen; if there are two key
				// entries the later one wins, and a third alias of any kind raises
				// IllegalArgumentException before it is read.
				Enumeration<String> aliases = keystore.aliases();
				
				int count = 0;
				while (aliases.hasMoreElements()) {
					if (count > 1) {
						throw new IllegalArgumentException("key id not specified");
					}

					String alias = aliases.nextElement();
					if (keystore.isKeyEntry(alias)) {
						id = alias;
					}
					
					count ++;
				}
				
				
			}
		
			char[] pwd = password == null ? null : password.toCharArray();
			return keystore.getKey(id, pwd);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public Certificate getCertificate(String id) {
		Assert.isTrue(initialized, "keyProvider not been initialized");
		
		try {
			return keystore.getCertificate(id);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	@Override
	public Certificate[] getCertificateChain(String id) {
		Assert.isTrue(initialized, "keyProvider not been initialized");
		
		try {
			return keystore.getCertificateChain(id);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

package com.bratafen.fsos.security;

/**
 * 密钥库文件及其中密钥的描述
 */
public class KeyMetadata {

	private String id;
	private String file;
	private String storePassword;
	private String alias;
	private String keyPassword;

	public KeyMetadata(String id, String file, String storePassword, String alias, String keyPassword) {
		this.id = id;
		this.file = file;
		this.storePassword = storePassword;
		this.alias = alias;
		this.keyPassword = keyPassword;
	}

	public String getFile() {
		return file;
	}

	public String getStorePassword() {
		return storePassword;
	}

	public String getAlias() {
		return alias;
	}

	public String getKeyPassword() {
		return keyPassword;
	}
}

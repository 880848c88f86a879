package com.bratafen.fsos.security.impl;

import com.bratafen.fsos.util.Hex;
import com.bratafen.fsos.util.RSAUtil;

import java.security.PublicKey;

/**
 * 校验十六进制签名
 */
public class SignatureVerifier {

	public boolean verify(String plain, String sign, String algorithm, PublicKey key) {
		try {
			return RSAUtil.verify(key, algorithm, plain.getBytes("UTF-8"), Hex.toByte(sign));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}

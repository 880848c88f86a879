package com.bratafen.fsos.util;

import com.alibaba.fastjson.JSON;
import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.security.KeyMetadata;
import com.bratafen.fsos.security.impl.KeyProviderImpl;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 工具方法：空值判断、随机密钥、摘要，以及接口(SnbApiHelper)的组包、签名与验签
 */
public class SnbUtil {

	public static Logger log = LoggerFactory.getLogger(SnbUtil.class);

	/**
	 * 银行公钥，由loadSnbPublicKey加载
	 */
	private static PublicKey snbPublicKey;

	private static KeyMetadata privateKeyMetadata;

	private static PrivateKey privateKey;

	public static boolean isEmpty(String value) {
		return value == null || "".equals(value);
	}

	public static boolean isNotEmpty(String value) {
		return !isEmpty(value);
	}

	/**
	 * 值非空时才放入map
	 */
	public static void putNotEmptyValue(Map map, String key, String value) {
		if (isNotEmpty(value)) {
			map.put(key, value);
		}
	}

	/**
	 * 小写十六进制的MD5摘要
	 */
	public static String generateMD5(InputStream inputStream) throws Exception {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		return Hex.toHex(md5.digest(IOUtils.toByteArray(inputStream)));
	}

	/**
	 * 16字节随机数，作为SM4密钥
	 */
	public static byte[] genRandomNum() {
		byte[] rand = new byte[16];
		new SecureRandom().nextBytes(rand);
		return rand;
	}

	public static String encyptRandomNum(byte[] rand, PublicKey publicKey) {
		return Hex.toHex(RSAUtil.encrypt(rand, publicKey));
	}

	public static String getTimestamp() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/**
	 * 加载银行公钥
	 */
	public static void loadSnbPublicKey() {
		snbPublicKey = readPublicKey(SnbSignUtil.getSnbPublicKeyPath());
	}

	/**
	 * 自己的公钥
	 */
	public static PublicKey getSelfPublicKey() {
		return readPublicKey(InitData.MerPriKeyPath + "bankKey/MerPubKey" + SnbSignUtil.ENV_2 + ".cer");
	}

	/**
	 * 用密钥库中的私钥签名，返回十六进制签名值
	 */
	public static String sign(String plain, String algorithm, KeyMetadata keyMetadata) {
		try {
			return Hex.toHex(RSAUtil.sign(algorithm, plain.getBytes(InitData.CHARSET_UTF8), getPrivateKey(keyMetadata)));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * 组装请求报文：报文头、加密的payload与签名，返回表单报文体
	 */
	public static String send(SnbRequestBean snbRequestBean) throws Exception {
		byte[] rand = genRandomNum();
		Map<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("appCode", SnbRequestBean.getAppCode());
		dataMap.put("channelId", SnbRequestBean.getChannelId());
		dataMap.put("channelSerialNo", snbRequestBean.getChannelSerialNo());
		dataMap.put("transCode", snbRequestBean.getTransCode());
		dataMap.put("timestamp", getTimestamp());
		dataMap.put("algorithm", InitData.Algorithm);
		dataMap.put("secretKey", encyptRandomNum(rand, snbPublicKey));
		String payloadJson = JSON.toJSONString(snbRequestBean.getPayLoadBean());
		Map plainMap = new HashMap();
		plainMap.putAll(dataMap);
		plainMap.putAll(JSON.parseObject(payloadJson));
		String signature = sign(Permutation.sort(plainMap, InitData.CHARSET_UTF8), InitData.Algorithm, SnbSignUtil.keyMetadata);
		dataMap.put("payload", Hex.toHex(SM4Util.encodeSM4(payloadJson, rand)));
		dataMap.put("signature", signature);
		return Permutation.sort(dataMap, InitData.CHARSET_UTF8);
	}

	/**
	 * 返回码为00000000时解密payload并验签，其他返回码原样返回
	 */
	public static Map extendMap(Map respMap) throws Exception {
		if (!"00000000".equals(respMap.get("respCode"))) {
			return respMap;
		}
		byte[] rand = RSAUtil.decrypt(Hex.toByte((String) respMap.get("secretKey")), getPrivateKey(SnbSignUtil.keyMetadata));
		String payload = SM4Util.decodeSM4toString(Hex.toByte((String) respMap.get("payload")), rand);
		Map payloadMap = InitData.OBJECTMAPPER.readValue(payload, Map.class);
		Map plainMap = new HashMap(respMap);
		plainMap.remove("payload");
		plainMap.remove("signature");
		plainMap.putAll(payloadMap);
		String plain = Permutation.sort(plainMap, InitData.CHARSET_UTF8);
		boolean verifyRes = SnbSignUtil.VERIFIER.verify(plain, (String) respMap.get("signature"), InitData.Algorithm, snbPublicKey);
		if (!verifyRes) {
			throw new Exception("验签失败");
		}
		Map resultMap = new HashMap(respMap);
		resultMap.remove("signature");
		resultMap.remove("secretKey");
		resultMap.put("payload", payloadMap);
		resultMap.put("verifyRes", verifyRes);
		return resultMap;
	}

	/**
	 * 私钥读取一次，keyMetadata换了才重新读取
	 */
	private static synchronized PrivateKey getPrivateKey(KeyMetadata keyMetadata) {
		if (keyMetadata != privateKeyMetadata) {
			KeyProviderImpl keyProvider = new KeyProviderImpl(keyMetadata.getFile(), keyMetadata.getStorePassword());
			privateKey = (PrivateKey) keyProvider.getKey(keyMetadata.getAlias(), keyMetadata.getKeyPassword());
			privateKeyMetadata = keyMetadata;
		}
		return privateKey;
	}

	private static PublicKey readPublicKey(String path) {
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(path);
			return CertificateFactory.getInstance("X.509").generateCertificate(inputStream).getPublicKey();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			IOUtils.closeQuietly(inputStream);
		}
	}
}
